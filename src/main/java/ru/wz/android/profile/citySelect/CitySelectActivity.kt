/*
 * Lets the user search for a city and returns the chosen one to the caller as an activity result.
 * onCreate inflates the layout, reads the withWorker flag from the intent and subscribes to the
 * view model's state. onCreateOptionsMenu feeds the SearchView's text changes, debounced, into
 * viewModel.searchQuery. updateState draws each state the view model emits, and a tap on a listed
 * city reaches onCitySelected, which sets the result and finishes.
 */
package ru.wz.android.profile.citySelect

import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import ru.wz.android.R
import ru.wz.android.databinding.ActCitySelectBinding
import ru.wz.android.models.City
import ru.wz.android.mvp.BaseActivity
import ru.wz.android.mvp.BaseRequestControlNavigator
import ru.wz.android.mvp.annotations.Navigator
import ru.wz.android.mvp.interfaces.INavigator
import ru.wz.android.profile.citySelect.adapters.CitiesAdapter
import ru.wz.android.utils.extensions.byFunction.hideKeyboard

@AndroidEntryPoint(BaseActivity::class)
@Navigator(BaseRequestControlNavigator::class)
class CitySelectActivity : Hilt_CitySelectActivity<INavigator>(), CitiesAdapter.ICitySelectedListener {

    private lateinit var binding: ActCitySelectBinding

    lateinit var searchView: SearchView

    companion object {
        /**
         * Debounce window in milliseconds: typing "Mos" within 500 ms sends one query, "Mos",
         * rather than three.
         */
        const val FILTER_UPDATE_DELAY = 500L
    }

    /**
     * Stays false until onCreate reads the intent extra, and the view model's creation callback
     * reads it from here.
     */
    private var withWorker = false

    private val TAG = this.javaClass.simpleName

    override fun getBindingToolbar(): Toolbar {
        return binding.citySelectToolbar.toolbar
    }


    // The assisted factory receives the withWorker flag read from the launching intent
    private val viewModel: CitySelectViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<CitySelectViewModel.Factory> { factory ->
                factory.create(withWorker)
            }
        }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActCitySelectBinding.inflate(layoutInflater)

        setContentView(binding.root)
        initToolBar()

        // Must come before the observe call below: the viewModels delegate is lazy, so the factory
        // reads withWorker only on first access, and an earlier access would pass false.
        withWorker =
            intent.getBooleanExtra(CitySelectContract.INPUT_WITH_WORKERS, false)

        viewModel.viewState.observe(this) {
            updateState(it)
        }


        binding.citySelectRecycler.layoutManager = LinearLayoutManager(applicationContext)

    }



    @OptIn(FlowPreview::class)
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_city_select, menu)

        val searchItem = menu.findItem(R.id.search)
        searchView = searchItem?.actionView as SearchView
        searchView.queryHint = getString(R.string.search_city_hint)
        searchView.setIconifiedByDefault(false)
        val searchManager = getSystemService(Context.SEARCH_SERVICE) as SearchManager
        searchView.setSearchableInfo(searchManager.getSearchableInfo(componentName))
        searchView.requestFocus()

        customizeSearchView()

        // The flow starts at "", so after 500 ms with no typing the view model gets one empty
        // query. StateFlow skips values equal to the current one, so the same text is not resent.
        // The collector ends with the activity's lifecycleScope.
        lifecycleScope.launch {
            getQueryTextChangeStateFlow(searchView).debounce(FILTER_UPDATE_DELAY).collect {
                viewModel.searchQuery(it)

            }

        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Going up closes without setResult, so the caller gets a cancelled result and the
        // contract yields null.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onNewIntent(intent: Intent) {
        // A delivered search query is written into the SearchView, and its text change reaches the
        // query flow through the listener, so it passes the same debounce.
        if (Intent.ACTION_SEARCH == intent.action) {
            val searchQuery = intent.getStringExtra(SearchManager.QUERY)
            searchView.setQuery(searchQuery, true)
        }
        super.onNewIntent(intent)
    }

    override fun onPause() {
        hideKeyboard()
        super.onPause()
    }


    /**
     * Turns the listener callbacks into a flow: each text change overwrites the value. Submit
     * returns true, so searching happens only through text changes.
     */
    private fun getQueryTextChangeStateFlow(searchView: SearchView): StateFlow<String> {
        val queryFlow: MutableStateFlow<String> = MutableStateFlow("")
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String): Boolean {
                queryFlow.value = newText
                return true
            }

            override fun onQueryTextSubmit(query: String?): Boolean {
                return true
            }
        })
        return queryFlow
    }

    private fun updateState(viewState: CitySelectViewState) {
        Log.v(TAG, "Update state: $viewState")
        // For each state exactly one of the hint, the empty stub and the list is visible.
        when (viewState) {
            CitySelectViewState.StubHint -> {
                binding.citySelectHintStub.visibility = View.VISIBLE
                binding.citySelectRecycler.visibility = View.GONE
                binding.citySelectEmptyStubTV.visibility = View.GONE
            }
            CitySelectViewState.StubEmpty -> {
                binding.citySelectHintStub.visibility = View.GONE
                binding.citySelectRecycler.visibility = View.GONE
                binding.citySelectEmptyStubTV.visibility = View.VISIBLE
            }
            is CitySelectViewState.Cities -> {
                binding.citySelectHintStub.visibility = View.GONE
                binding.citySelectEmptyStubTV.visibility = View.GONE
                binding.citySelectRecycler.visibility = View.VISIBLE
                // A new adapter is built for every Cities state; passing false to swapAdapter
                // skips removing and recycling the current item views during the swap.
                val cityAdapter = CitiesAdapter(viewState.cities, this)
                binding.citySelectRecycler.swapAdapter(cityAdapter, false)
            }
        }

    }


    /**
     * Called by CitiesAdapter for a tapped city; the City is put under OUTPUT_CITY, where
     * CitySelectContract.parseResult reads it back.
     */
    override fun onCitySelected(city: City) {
        val data = Intent()
        data.putExtra(CitySelectContract.OUTPUT_CITY, city)
        setResult(RESULT_OK, data)
        finish()
    }


    /**
     * bindingToolbar reads binding, so this has to run after the inflate in onCreate.
     */
    private fun initToolBar() {
        setSupportActionBar(bindingToolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.title = ""
    }

    // Strips the left margin, the search icon and the text field's left padding from the SearchView's internal layout
    private fun customizeSearchView() {
        // Reaches SearchView's inner layout by child position, with index 2 at the second level.
        // If a cast fails, the catch stops the walk, and changes already made, such as maxWidth,
        // stay.
        try {
            searchView.maxWidth = Int.MAX_VALUE

            val ll1 = searchView.getChildAt(0) as LinearLayout
            val ll2 = ll1.getChildAt(2) as LinearLayout

            val layoutParams = ll2.layoutParams as LinearLayout.LayoutParams
            layoutParams.setMargins(0, layoutParams.topMargin, layoutParams.rightMargin, layoutParams.bottomMargin)

            val childCount = ll2.childCount
            for (c in 0 until childCount) {
                val view = ll2.getChildAt(c)
                if (view is ImageView) {
                    // A 0×0 layout size hides each icon without removing it from the layout.
                    view.layoutParams = LinearLayout.LayoutParams(0, 0)
                }
                if (view is LinearLayout) {
                    val llChildCount = view.childCount
                    for (d in 0 until llChildCount) {
                        val editTextView = view.getChildAt(d)
                        if (editTextView is android.widget.EditText) {
                            // Only the left padding is zeroed; the other sides keep their values.
                            editTextView.setPadding(0, editTextView.paddingTop, editTextView.paddingRight, editTextView.paddingBottom)
                        }

                    }

                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
