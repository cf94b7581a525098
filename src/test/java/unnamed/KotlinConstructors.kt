/*
 * Supplies two Kotlin classes for constructor tests; Defaulted built with no arguments gets made
 * "defaulted1", the default text with 1 appended.
 */
package unnamed

// Kotlin classes for the instantiator cases: the first parameter of Named has no default; every
// parameter of Defaulted's constructor has one, and as it is not a primary constructor the compiler
// adds no constructor without arguments.
class Named(val name: String, val n: Int = 7)

class Defaulted {
  val made: String

  constructor(made: String = "defaulted", n: Int = 1) {
    this.made = made + n
  }
}
