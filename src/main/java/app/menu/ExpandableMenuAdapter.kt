/*
 * Feeds an expandable menu list. Each group is a title from titleList, in list order, and its
 * children are the strings the map holds under that title. Group and child rows inflate the same
 * layout and reuse a recycled view when one is passed in. They differ only in that group text is
 * set bold.
 */
package app.menu

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.TextView
import com.quavavia.bnbwallet.R

class ExpandableMenuAdapter(
    private val context: Context,
    private val titleList: ArrayList<String>,
    private val children: Map<String, List<String>>
) : BaseExpandableListAdapter() {
    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        // Throws if the title has no entry in children or if either position is out of range.
        return children[titleList[groupPosition]]!![childPosition]
    }

    /**
     * Ids are just positions, which is why hasStableIds returns false.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun getChildView(
        groupPosition: Int, childPosition: Int, isLastChild: Boolean, view: View?, parent: ViewGroup
    ): View {
        var convertView = view
        val childText = getChild(groupPosition, childPosition) as String
        if (convertView == null) {
            val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // Because the parent is null, the layout's root layout parameters are not applied.
            convertView = layoutInflater.inflate(R.layout.expand_menu_item_child, null)
        }

        val child = convertView!!.findViewById<TextView>(R.id.textView)!!
        child.text = childText
        return convertView
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // Uses the same map lookup as getChild, so a title missing from children throws here too.
        return children[titleList[groupPosition]]!!.size
    }

    override fun getGroup(groupPosition: Int): Any {
        return titleList[groupPosition]
    }

    override fun getGroupCount(): Int {
        return titleList.size
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getGroupView(
        groupPosition: Int, isExpanded: Boolean, view: View?, parent: ViewGroup
    ): View {
        var convertView = view
        val text = getGroup(groupPosition) as String

        if (convertView == null) {
            val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            convertView = layoutInflater.inflate(R.layout.expand_menu_item_child, null)
        }

        // Group rows reuse the child layout, shown in bold
        val text_parent = convertView!!.findViewById<TextView>(R.id.textView)!!
        // The typeface is set on every bind because the row may be a recycled view.
        text_parent.setTypeface(null, Typeface.BOLD)
        text_parent.text = text
        return convertView
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    /**
     * Every child row can be selected.
     */
    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }
}
