/*
 * Holds a view binding so that adapter rows can reach their typed views.
 */
package app.statusui

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class BindingViewHolder<VB : ViewBinding>(
    val viewBinding : VB
) : RecyclerView.ViewHolder(viewBinding.root)
