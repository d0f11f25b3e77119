package com.QuaraRia.prank.conversations;

import android.content.Context;

public class CocoAplicationPim extends c.n.b_2 {

    @Override
    protected void attachBaseContext(Context base) {
        // Runs after the base context is attached so the next call receives a fully set-up
        // application.
        super.attachBaseContext(base);
        c.n.a.k(this);
    }
}
