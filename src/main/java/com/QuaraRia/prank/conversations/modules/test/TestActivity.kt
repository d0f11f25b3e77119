/*
 * Shows a screen whose layout is inflated from ActivityTestBinding, which is created lazily on its
 * first use in onCreate.
 */
package com.QuaraRia.prank.conversations.modules.test

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.binding.ActivityTestBinding

class TestActivity : AppCompatActivity() {
    private val binding by lazy { ActivityTestBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }
}
