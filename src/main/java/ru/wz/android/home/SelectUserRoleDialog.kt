/*
 * Shows a full-screen dialog where the user chooses between employer and worker. A click on either
 * card passes the chosen role back through the Fragment Result API under RESULT_KEY_ROLE_SELECTED,
 * then closes the dialog. The view binding exists only between onCreateView and onDestroyView.
 */
package ru.wz.android.home

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import ru.wz.android.R
import ru.wz.android.data.UserRoleEnum
import ru.wz.android.databinding.DiaSelectUserRoleBinding
import ru.wz.android.utils.extensions.byClass.put

class SelectUserRoleDialog: DialogFragment() {

    private var _binding: DiaSelectUserRoleBinding? = null
    /**
     * This throws if it is read outside the window between onCreateView and onDestroyView, because
     * _binding is null there.
     */
    private val binding get() = _binding!!

    companion object {
        val TAG = SelectUserRoleDialog::class.java.simpleName
        val RESULT_KEY_ROLE_SELECTED = "RESULT_KEY_ROLE_SELECTED"
        val RESULT_KEY_ROLE = "RESULT_KEY_ROLE"

        fun newInstance() = SelectUserRoleDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            // This stretches the dialog window to fill the screen, since the dialog's own default
            // size would be smaller. It must run in onStart, once the dialog and its window exist;
            // the !! throws if there is no window.
            window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            window!!.statusBarColor = resources.getColor(R.color.status_bar_default)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DiaSelectUserRoleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared so the fragment stops holding the destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.selectUserRoleEmployerBg.setOnClickListener {
            Log.v(TAG, "Employer clicked")
            setResult(UserRoleEnum.EMPLOYER)
        }

        binding.selectUserRoleWorkerBg.setOnClickListener {
            Log.v(TAG, "Worker clicked")
            setResult(UserRoleEnum.WORKER)
        }
    }

    /**
     * This sends the role's ordinal rather than the enum itself, so the receiver must map the
     * number back by position. Reordering UserRoleEnum would change what each stored number means.
     * The dialog is dismissed only after the result has been set.
     */
    private fun setResult(role: UserRoleEnum) {
        setFragmentResult(RESULT_KEY_ROLE_SELECTED, Bundle().apply {
            put(RESULT_KEY_ROLE, role.ordinal)
        })
        dismiss()
    }
}
