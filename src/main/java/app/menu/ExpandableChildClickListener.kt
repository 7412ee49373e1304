package app.menu

import android.view.View
import android.widget.ExpandableListView

/** The FAQ list's answer-click listener: an answer is only read, so the click is left to the list. */
class ExpandableChildClickListener : ExpandableListView.OnChildClickListener {
    override fun onChildClick(parent: ExpandableListView, v: View, groupPosition: Int, childPosition: Int, id: Long): Boolean = false
}
