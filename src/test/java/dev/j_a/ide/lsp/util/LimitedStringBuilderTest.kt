/*
 * Tests that LimitedStringBuilder keeps only its newest characters within the size limit.
 */
package dev.j_a.ide.lsp.util

import kotlin.test.Test
import kotlin.test.assertEquals

class LimitedStringBuilderTest {
  @Test
  fun keepsLastCharacters() {
    val builder = LimitedStringBuilder(5)
    builder.append("abc")
    builder.append("def")
    builder.append("g")
    // Seven characters into a limit of five drop the oldest two, "ab".
    assertEquals("cdefg", builder.toString())
  }

  @Test
  fun appendLongerThanMaxSize() {
    val empty = LimitedStringBuilder(3)
    empty.append("abcdef")
    assertEquals("def", empty.toString())

    val full = LimitedStringBuilder(3)
    full.append("xy")
    full.append("abcdef")
    // Earlier content is discarded too when one append alone exceeds the limit.
    assertEquals("def", full.toString())
  }
}
