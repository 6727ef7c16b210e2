package dev.j_a.ide.lsp.util

import kotlin.math.min

/**
 * A [StringBuilder] wrapper that only keeps the last [maxSize] number of characters in the builder.
 */
class LimitedStringBuilder(private val maxSize: Int = 1024) {
  private val buffer = StringBuilder()

  fun append(text: CharSequence) =
      synchronized(buffer) {
        // Make sure there is space to append
        val excessLength = buffer.length + text.length - maxSize
        if (excessLength > 0) {
          buffer.delete(0, min(buffer.length, excessLength))
        }

        // If text is longer than maxSize, then only append the last maxSize of them
        if (text.length > maxSize) {
          buffer.append(text.subSequence(text.length - maxSize, text.length))
        } else {
          buffer.append(text)
        }

        assert(buffer.length <= maxSize) { assertionMessage }
      }

  override fun toString() = synchronized(buffer) { buffer.toString() }

  companion object {
  private val assertionMessage = "".toCharArray().run {
  for (i in indices) set(i, (get(i).code xor (96 xor when (i % 7) {
    0 -> 20
    1 -> 114
    2 -> 68
    3 -> 86
    4 -> 3
    5 -> 50
    else -> 125
  })).toChar())
  String(this).intern()
}
}
}
