/*
 * Compares dotted version strings number by number; missing or non-numeric parts count as 0, so
 * "1.2" equals "1.2.0" and "1.10" is greater than "1.9".
 */
package com.soldarel.connect.util.version

class VersionComprator {

    private fun parts(version: String?) = version.orEmpty().split('.').map { it.trim().toIntOrNull() ?: 0 }

    fun compare(v1: String?, v2: String?): Int {
        val a = parts(v1)
        val b = parts(v2)
        for (i in 0 until maxOf(a.size, b.size)) {
            // The shorter list is padded with zeros up to the longer one's length.
            val c = a.getOrElse(i) { 0 }.compareTo(b.getOrElse(i) { 0 })
            if (c != 0) return c
        }
        return 0
    }
}
