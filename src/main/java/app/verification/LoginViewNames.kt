package app.verification

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.ui.binding.SettingsFormBinding

/*
 * The login screen binds its views into the shared SettingsFormBinding (the constructor taking a
 * Button first) and reads them by their screen roles; each name reads the binding's own view.
 */
val SettingsFormBinding.customerName: TextView get() = topView as TextView
val SettingsFormBinding.contactNumber: TextView get() = editText
val SettingsFormBinding.profileImage: ImageView get() = imageView
val SettingsFormBinding.contactButton: View get() = extraView
val SettingsFormBinding.cardButton: View get() = groupView
val SettingsFormBinding.actionText: TextView get() = listView as TextView
