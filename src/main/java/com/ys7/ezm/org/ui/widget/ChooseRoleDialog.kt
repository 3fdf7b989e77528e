/*
 * Offers a bottom dialog for choosing between the manager and member roles. The two-argument
 * constructor styles the window, and onCreate inflates the layout and wires the three buttons.
 * Each role button calls the listener before dismissing, while cancel only dismisses.
 */
package com.ys7.ezm.org.ui.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import com.ys7.ezm.org.R
import com.ys7.ezm.org.databinding.EzmOrgDialogRoomsRoleBinding

class ChooseRoleDialog : Dialog {

    /**
     * Assigned in onCreate, so it must not be read before the dialog is first created.
     */
    private lateinit var binding: EzmOrgDialogRoomsRoleBinding
    val listener : OnSelectRoleListener

    interface OnSelectRoleListener {
        fun onMemberSelected()
        fun onManagerSelected()
    }

    /**
     * Stores the listener only. Calling this constructor directly skips the bottom gravity, zero
     * padding and full-width layout that the other constructor sets.
     */
    constructor(context: Context, listener: OnSelectRoleListener, themeResId: Int) : super(context, themeResId) {
        this.listener = listener
    }

    constructor(context: Context, listener: OnSelectRoleListener) : this(context, listener, R.style.ezmBottomDialog) {
        window!!.setGravity(Gravity.BOTTOM)
        window!!.decorView.setPadding(0, 0, 0, 0)
        val lp = window!!.attributes
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window!!.attributes = lp
        setCanceledOnTouchOutside(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EzmOrgDialogRoomsRoleBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.manager.setOnClickListener { onManagerClicked(it) }
        binding.member.setOnClickListener { onMemberClicked(it) }
        binding.cancel.setOnClickListener { onCancelClicked(it) }
    }

    /**
     * The listener runs before dismiss() is called.
     */
    private fun onManagerClicked(it: View?) {
        listener.onManagerSelected()
        dismiss()
    }

    private fun onMemberClicked(it: View?) {
        listener.onMemberSelected()
        dismiss()
    }

    private fun onCancelClicked(it: View?) {
        dismiss()
    }

}
