package com.anda.cn;

import unnamed.HostActivity;

// The app's launch activity: the React activity that hosts the JavaScript app and takes shared text.
public class MainActivity extends HostActivity {
}
