/*
 * Lets the user see and toggle whether English-language tasks are received, and opens an external
 * English test page. The view model's viewState LiveData drives the screen: Loading hides the
 * controls behind a progress indicator, and State shows them with the switch set from the stored
 * setting. Settings are requested again in every onResume, so coming back from the test page
 * refreshes whether the test button is still needed. Switch changes go straight to the view model.
 */
package ru.wz.android.home.moreScreen.englishKnowledge

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import ru.wz.android.databinding.ActEnglishKnowledgeBinding

@AndroidEntryPoint(AppCompatActivity::class)
class EnglishKnowledgeActivity : Hilt_EnglishKnowledgeActivity() {

    private lateinit var binding: ActEnglishKnowledgeBinding

    private val viewModel: EnglishKnowledgeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActEnglishKnowledgeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel.viewState.observe(this) { viewState ->
            updateViewState(viewState)
        }

        // Setting isChecked in updateViewState fires this listener whenever the new value differs
        // from the current one, so an applied State can pass its stored value back to
        // onShowEnglishOrders.
        binding.englishKnowledgeSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onShowEnglishOrders(isChecked)
        }

        binding.englishKnowledgeOpenTestBtn.setOnClickListener {
            Intent(Intent.ACTION_VIEW, Uri.parse("https://client.freelance-site.example/tests/english"))
                .also(::startActivity)
        }
    }

    fun updateViewState(viewState: EnglishKnowledgeViewState) {
        when (viewState) {
            is EnglishKnowledgeViewState.Loading -> {
                binding.englishKnowledgeLoading.visibility = View.VISIBLE
                // INVISIBLE rather than GONE keeps the space these controls take, so the layout
                // does not shift when loading ends.
                binding.englishKnowledgeOpenTestBtn.visibility = View.INVISIBLE
                binding.englishKnowledgeSwitch.visibility = View.INVISIBLE
                binding.englishKnowledgeSwitchDescription.visibility = View.INVISIBLE
            }
            is EnglishKnowledgeViewState.State -> {
                // The test button is shown only while the settings say the test is still required;
                // otherwise it keeps its space but stays hidden.
                if (viewState.settings.englishTestRequired) {
                    binding.englishKnowledgeOpenTestBtn.visibility = View.VISIBLE
                } else {
                    binding.englishKnowledgeOpenTestBtn.visibility = View.INVISIBLE
                }
                // GONE removes the progress indicator from the layout once the settings have
                // arrived.
                binding.englishKnowledgeLoading.visibility = View.GONE
                binding.englishKnowledgeSwitch.visibility = View.VISIBLE
                binding.englishKnowledgeSwitchDescription.visibility = View.VISIBLE
                binding.englishKnowledgeSwitch.isChecked =
                    viewState.settings.receiveEnglishTasks
            }
        }

    }

    override fun onStart() {
        super.onStart()
        initToolbar()
    }

    private fun initToolbar() {
        setSupportActionBar(binding.toolbarTransparent.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle("")
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including the first, so the screen always starts from the
        // settings the view model fetches here.
        viewModel.requestEnglishTasksSettings()
    }



}
