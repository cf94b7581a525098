/*
 * Declares an Expo module named WidgetData that sends widget data as a broadcast intent limited to
 * the app's own package. definition() registers "update" and "clear" as synchronous functions and
 * "storePayload" as an async one, inside a trace section that the finally block closes even when
 * building throws. Both update and clear go through reactContext, which demands a current React
 * context on each call.
 */
package unnamed

import android.content.Intent
import android.os.Trace

import com.facebook.react.bridge.ReactApplicationContext
import expo.modules.kotlin.modules.Module

import kotlin.Pair
import kotlin.Unit
import kotlin.jvm.internal.Reflection
import kotlin.reflect.typeOf

/**
 * Native module "WidgetData" exposing update(String), clear() and storePayload(String).
 */
class WidgetDataModule : Module() {

    override fun definition(): ModuleDefinitionData {
        TraceSections.beginModuleSection(".ModuleDefinition", "[ExpoModulesCore] ", WidgetDataModule::class.java)
        try {
            val builder = ModuleBuilder(
                this,
                false
            )
            val functions = builder.functions
            builder.moduleName = "WidgetData"
            val updateFunction: ModuleFunction
            // String never equals ModulePromise, so the typed branch below is the one taken.
            if (String::class.java.equals(ModulePromise::class.java)) {
                updateFunction = ModuleFunction("update", arrayOf<ArgumentType>(), DispatchingCallback(this, 9), 0)
            } else {
                val converters = builder.converters
                // The String argument type comes from the shared cache, or is built when missing
                val pair = Pair(Reflection.getOrCreateKotlinClass(String::class.java), false)
                val argumentType = ArgumentTypeCache.cache.get(pair)
                    ?: try {
                        InlineMarkers.markReified()
                        throw NullPointerException()
                    } catch (e: Throwable) {
                        val wrappedType = TypeWrappers.wrap(Reflection.typeOf(String::class.java))
                        ArgumentType(wrappedType, converters)
                    }
                val argumentTypes = arrayOf(argumentType)
                // The cast relies on the converted argument array holding one String at index 0,
                // as argumentTypes declares.
                val body = { args: Array<Any?> -> updateWidgetData(args[0] as String) }
                // The return type selects the function variant
                updateFunction = if (Unit::class.java.equals(Int::class.javaPrimitiveType)) {
                    TypedModuleFunction("update", argumentTypes, body, false, 3)
                } else if (Unit::class.java.equals(Boolean::class.javaPrimitiveType)) {
                    TypedModuleFunction("update", argumentTypes, body, false, 0)
                } else if (Unit::class.java.equals(Double::class.javaPrimitiveType)) {
                    TypedModuleFunction("update", argumentTypes, body, false, 1)
                } else if (Unit::class.java.equals(Float::class.javaPrimitiveType)) {
                    TypedModuleFunction("update", argumentTypes, body, false, 2)
                } else if (Unit::class.java.equals(String::class.java)) {
                    TypedModuleFunction("update", argumentTypes, body, false, 4)
                } else {
                    ModuleFunction("update", argumentTypes, body, 1)
                }
            }
            functions.put("update", updateFunction)
            val clearArgumentTypes = arrayOf<ArgumentType>()
            // clear takes no arguments and ignores the array it is passed.
            val clearBody = { _: Array<Any?> -> clearWidgetData() }
            functions.put("clear", ModuleFunction("clear", clearArgumentTypes, clearBody, 1))
            // Stores the payload where the app's widgets read it, then refreshes them.
            builder.AsyncFunctionBody("storePayload", DispatchingCallback(this, 9), typeOf<String>())
            return builder.build()
        } finally {
            Trace.endSection()
        }
    }

    /**
     * The context is read on each access, so it is whichever React context is current at call
     * time.
     */
    private val reactContext: ReactApplicationContext?
        get() {
            val context = appContext.reactContextHolder.currentContext()
            if (context != null) {
                return context
            }
            // With no current React context this fails as requireNotNull does.
            throw IllegalArgumentException("Required value was null.")
        }

    private fun updateWidgetData(widgetData: String) {
        // The getter throws when there is no context, so that case reaches the caller as an
        // IllegalArgumentException rather than an early return.
        val reactApplicationContext = reactContext ?: return
        // Setting the package limits delivery to receivers inside this app.
        val intent = Intent("com.example.widgetdata.UPDATE").apply {
            `package` = reactApplicationContext.packageName
        }
        intent.putExtra("widgetData", widgetData)
        // reloadKeys is always sent as an empty JSON array string.
        intent.putExtra("reloadKeys", "[]")
        reactApplicationContext.sendBroadcast(intent)
    }

    private fun clearWidgetData() {
        // Clearing sends an empty JSON array as the widget data through the same broadcast that
        // update uses.
        updateWidgetData("[]")
    }

    companion object {
        // The context the Java function bodies use; missing, it fails as reactContext does.
        @JvmStatic
        fun getReactContext(module: WidgetDataModule): ReactApplicationContext = module.reactContext!!
    }
}
