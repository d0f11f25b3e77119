// Stand-in for Fotoapparat's CameraView (io.fotoapparat.view), the view the camera preview is drawn in:
// a plain FrameLayout, since the host has no camera.
package io.fotoapparat.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class CameraView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
