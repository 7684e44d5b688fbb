/*
 * Shows one help page: newInstance stores the page enum entry in the fragment's arguments, and
 * onViewCreated reads it back to fill the image, the title and a list of numbered steps. The view
 * binding exists only between onCreateView and onDestroyView.
 */
package ru.wz.android.notificationSettings.help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import ru.wz.android.databinding.DiaNotificationsHelpPageBinding
import ru.wz.android.notificationSettings.help.adapters.HelpPagerDataEnum
import ru.wz.android.notificationSettings.help.adapters.HelpStepsAdapter

class HelpPageFragment : Fragment() {

    private var _binding: DiaNotificationsHelpPageBinding? = null

    private val binding get() = _binding!!

    companion object {
        const val ARG_PAGE = "page"

        /**
         * Create pages through this factory rather than the constructor, because onViewCreated
         * requires the page in the arguments bundle and fails without it.
         */
        fun newInstance(page: HelpPagerDataEnum.Page): HelpPageFragment  {
            val fragment = HelpPageFragment()
            val args = Bundle()
            args.putSerializable(ARG_PAGE, page)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = DiaNotificationsHelpPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val page = requireArguments().getSerializable(ARG_PAGE) as HelpPagerDataEnum.Page

        binding.helpImage.setImageResource(page.imageRes)
        binding.helpTitle.setText(page.titleRes)

        binding.helpRecycler.layoutManager = LinearLayoutManager(context)
        binding.helpRecycler.adapter = HelpStepsAdapter(
            page.startStepNumber,
            page.textsRes
        )
        // Freezes layout and scrolling of the step list, so the steps show as static content
        // inside the page.
        binding.helpRecycler.suppressLayout(true)
    }
}
