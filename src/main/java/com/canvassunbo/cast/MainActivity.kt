package com.canvassunbo.cast

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import app.gallery.HomeFragment
import app.privacy.ProtocolDialog

/**
 * The launcher: asks for consent with ProtocolDialog, then shows the home screen or closes.
 */
class MainActivity : AppCompatActivity(), ProtocolDialog.ProtocolListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val dialog = ProtocolDialog(this)
        dialog.listener = this
        dialog.show()
    }

    override fun onAgree() {
        supportFragmentManager.beginTransaction().replace(android.R.id.content, HomeFragment()).commit()
    }

    override fun onDisagree() {
        finish()
    }
}
