// Stand-in for expo-modules-core's argument types: turns a JavaScript value into the parameter's type.
package unnamed

import com.facebook.react.bridge.ReadableArray
import expo.modules.kotlin.records.Record
import kotlin.reflect.KClass
import kotlin.reflect.KType

class ArgumentType(val type: KType, val converters: Any?) {
  fun convert(value: Any?): Any? = when (type.classifier) {
    Long::class -> (value as Number?)?.toLong()
    Int::class -> (value as Number?)?.toInt()
    Double::class -> (value as Number?)?.toDouble()
    Float::class -> (value as Number?)?.toFloat()
    String::class -> value?.toString()
    ReadableArray::class -> (value as List<*>?)?.let { ReadableArray(it) }
    else -> convertObject((type.classifier as KClass<*>).java, value)
  }

  // A JavaScript object becomes a record through the project's RecordConverter; a string picks the
  // enum constant whose value it is.
  private fun convertObject(cls: Class<*>, value: Any?): Any? = when {
    value is Map<*, *> && Record::class.java.isAssignableFrom(cls) -> RecordConverter(ClassReference(cls)).instantiateFromMap(value, null, false)
    // A string that matches no constant makes first() throw NoSuchElementException, rejected as
    // ERR_UNEXPECTED; expo-modules-core raises a coded enum error instead.
    value is String && cls.isEnum -> cls.enumConstants.first { cls.getField("value").get(it) == value }
    else -> value
  }
}

object ArgumentTypeCache {
  @JvmField
  val cache: MutableMap<Pair<KClass<*>, Boolean>, ArgumentType> = HashMap()
}

object TypeWrappers {
  @JvmStatic
  fun wrap(type: KType): KType = type
}

object InlineMarkers {
  // Marks where the compiler inlined a reified call; nothing happens at run time.
  @JvmStatic
  fun markReified() {}
}
