package app.menu

import android.widget.ExpandableListView

/** The FAQ list's expand listener: the list itself shows the answer, so nothing more happens here. */
class ExpandableGroupExpandListener : ExpandableListView.OnGroupExpandListener {
    override fun onGroupExpand(groupPosition: Int) {}
}
