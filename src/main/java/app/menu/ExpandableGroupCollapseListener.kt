package app.menu

import android.widget.ExpandableListView

/** The FAQ list's collapse listener: the list itself hides the answer, so nothing more happens here. */
class ExpandableGroupCollapseListener : ExpandableListView.OnGroupCollapseListener {
    override fun onGroupCollapse(groupPosition: Int) {}
}
