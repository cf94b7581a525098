/*
 * Attaches cookies to a RequestUrl and returns a cookie list for one.
 */
package unnamed;

import java.util.List;

public interface CookiePolicy {
    void attach(RequestUrl url, List cookies);

    List emptyList(RequestUrl url);
}
