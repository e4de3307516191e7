package com.ixvera.pickmdia.mine

import android.app.Dialog
import android.view.View
import org.robolectric.shadows.ShadowDialog

/** The last shown dialog holding a view with that id. */
fun dialogWith(id: Int): Dialog? =
    ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null }
