// Stand-in for the com.admob ads wrapper's consent (CMP) form: shows no form and runs the next step at once.
package com.admob.cmp

import androidx.appcompat.app.AppCompatActivity

object GDPRUtils {
    fun showCMP(activity: AppCompatActivity, force: Boolean, onDone: () -> Unit) {
        onDone()
    }
}
