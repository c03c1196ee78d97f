/*
 * Runs a paged editor where each page is one plate from MonthlyEditPlateViewModel's
 * missing-monthly list, collecting state, make, model and color, plus terms agreement on the first
 * page. onCreate collects the view model's UI state and finishes the activity on a new error, on a
 * full save or on an empty plate list; it then renders through the companion's renderScreen.
 * renderScreen collects both view models, builds a pager whose page count follows the plate list,
 * installs a system back handler and passes callbacks into MonthlyPlateEdit. Changing page pushes
 * that page's make into MakeModelViewModel. The last page's button calls bulkSave, and remove maps
 * the current page to a plate ID.
 */
package com.solvavan.android.iparkit.Controller

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.common.collect.ImmutableList
import com.solvavan.android.iparkit.Components.Generic.input.IParkitCheckBox
import com.solvavan.android.iparkit.Components.Generic.text.TOSText
import com.solvavan.android.iparkit.Components.Generic.ui.DeleteButton
import com.solvavan.android.iparkit.Components.Generic.ui.PrimaryButton
import com.solvavan.android.iparkit.Components.Generic.ui.CustomTopAppBar
import com.solvavan.android.iparkit.Components.Generic.ui.BackgroundImage
import com.solvavan.android.iparkit.Components.Generic.ui.FullScreenClickBlocker
import com.solvavan.android.iparkit.Components.LPR.AddEditPlateForm
import com.solvavan.android.iparkit.Components.LPR.AddPlateForm
import com.solvavan.android.iparkit.Model.LPRPlate
import com.solvavan.android.iparkit.Utilities.EdgeToEdgeHelperCompose
import com.solvavan.android.iparkit.ViewModels.MakeModelViewModel
import com.solvavan.android.iparkit.ViewModels.MonthlyEditPlateViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.IParkItAndroidTheme

/**
 * Both view models are scoped to this activity, and the companion helpers receive the activity as
 * a parameter so they can reach these private properties.
 */
class LPRExistingMonthlyActivity : ComponentActivity() {
    /**
     * Supplies the plate list, lookup lists, terms text, loading flag, error message and saved
     * flag, and performs bulk save and plate removal.
     */
    private val viewModel: MonthlyEditPlateViewModel by viewModels()
    /**
     * Supplies the make list and the model list for the currently selected make.
     */
    private val makeModelsVM: MakeModelViewModel by viewModels()

    /**
     * Design-time preview that renders two sample plates through the real screen composable,
     * wrapped in the app theme.
     */
    @SuppressLint("UnrememberedMutableState")
    @Preview
    @Composable
    private fun MonthlyEditPlatePrev() {
        IParkItAndroidTheme {
            previewContent(this@LPRExistingMonthlyActivity)
        }
    }
    /**
     * Last error already shown, so repeated emissions of the same message do not toast or finish
     * twice; starting empty means the first non-empty message always counts as new.
     */
    private var errorMsg = ""
    // Pager of plates that still need vehicle details, with save and remove actions
    @Composable
    fun MonthlyPlateEdit(modifier: Modifier = Modifier, monthlyPlates :
        List<MonthlyEditPlateViewModel.MissingMonthly>,
                         processing : Boolean, states : ImmutableList<String>,
                         pagerState: PagerState,
                         makes: List<String>,
                         models: List<String>,
                         colors: List<String>,
                         tos: Pair<String, String>,
                         onBack: () -> Unit,
                         finalSave: () -> Unit,
                         removePlate: (Int) -> Unit,
                         updateMake: (String) -> Unit) {
        // Click handlers are not composable, so pager animations are launched from this scope.
        val scope = rememberCoroutineScope()

        // The top bar's back action mirrors the system back handler: on page 0 it leaves,
        // otherwise it animates to the previous page, and the bar dims while processing.
        Scaffold(
            modifier = modifier,
            topBar = {
                CustomTopAppBar(title = "Add Vehicle Details", onBack = { if (pagerState.currentPage == 0) onBack() else scope.launch { pagerState.animateScrollToPage(pagerState.currentPage - 1) } }, modifier = Modifier.alpha(if(processing) 0.5f else 1f))
            },
            content = { padding ->
                BackgroundImage()
                LaunchedEffect(pagerState.currentPage) {
                    // Runs each time the page changes, reporting that page's make so the model
                    // list matches it; an empty make makes onMakeChanged clear the models instead
                    // of refreshing.
                    updateMake(monthlyPlates[pagerState.currentPage].form.make.value.takeIf { it.isNotEmpty() }
                        ?: "")
                }
                Column(
                    modifier = Modifier
                        .padding(padding)
                        .consumeWindowInsets(padding)
                        .alpha(if (processing) .5f else 1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                    ) {

                    // Swiping is disabled, so pages advance only through the save button, which
                    // requires a valid form; keying pages by plateID keeps each page bound to its
                    // plate when a plate is removed from the middle of the list.
                    HorizontalPager(
                        state = pagerState,
                        userScrollEnabled = false,
                        key = { monthlyPlates[it].plate.plateID }
                    ) { page ->
                        Column(
                            verticalArrangement =  Arrangement.Top, horizontalAlignment = Alignment.Start

                        ) {
                            // Each page gets its own form object from the list, so entries survive
                            // moving back and forth between pages.
                            AddEditPlateForm(
                                modifier = Modifier
                                    .padding(top = 40.dp)
                                    .padding(horizontal = 30.dp),monthlyPlates[page].form, states, makes, models, colors,
                                readOnly = true, updateMake = updateMake
                            )
                            // The terms row is laid out on every page but is fully transparent off
                            // page 0, so it keeps its space there and the layout stays consistent.
                            Row(
                                modifier = Modifier
                                    .padding(start = 10.dp, end = 15.dp)
                                    .padding(top = 20.dp)
                                    .alpha(if (pagerState.currentPage == 0) 1f else 0f),
                                verticalAlignment = Alignment.CenterVertically,
                                horizontalArrangement = Arrangement.Start
                            ) {
                                // The checkbox writes into this page's form, but validation reads
                                // the checkbox only on page 0.
                                IParkitCheckBox(
                                    checked = monthlyPlates[page].form.tosCheckedTf.value,
                                    onCheckedChange = { monthlyPlates[page].form.tosCheckedTf.value = it }
                                )
                                TOSText(
                                    preText = "I agree to the ",
                                    linkText = "Terms and Conditions",
                                    tos = tos
                                )
                            }
                        }
                    }

                    // Rebuilt when the page or list size changes; getOrNull falls back to a blank
                    // form when the page index passes the end, e.g. removing the last of 2 plates
                    // while on page 1 leaves size 1 and index 1, so the button stays disabled.
                    val formState = remember(pagerState.currentPage, monthlyPlates.size) {
                        mutableStateOf(monthlyPlates.getOrNull(pagerState.currentPage)?.form ?: AddPlateForm())
                    }

                    // derivedStateOf reads the form's state values, so validity updates as the
                    // user types; e.g. page 1 with state, color, make and model filled is valid,
                    // while page 0 also needs the terms box checked.
                    val isFormValid by remember(formState.value) {
                        derivedStateOf {
                            formState.value.state.value.isNotBlank() &&
                                    formState.value.color.value.isNotBlank() &&
                                    formState.value.make.value.isNotBlank() &&
                                    formState.value.model.value.isNotBlank() &&
                                    if(pagerState.currentPage == 0) formState.value.tosCheckedTf.value else true
                        }
                    }

                    // Action buttons
                    Box(
                        modifier = Modifier
                            .fillMaxHeight(),
                        contentAlignment = Alignment.TopStart
                    ) {
                        Column(
                            modifier = Modifier.align(Alignment.Center),
                            verticalArrangement = Arrangement.spacedBy(17.dp),
                            horizontalAlignment = Alignment.Start
                        ) {
                            // Moves to the next plate, or saves all on the last one
                            PrimaryButton(
                                modifier = Modifier.padding(start = 17.dp, end = 17.dp),
                                text = "SAVE & ADD",
                                enabled = isFormValid && !processing,
                                processing = processing,
                                onClick = {
                                    onNextOrSave(pagerState, monthlyPlates, scope, finalSave)
                                })

                            // Removes the plate on the current page
                            DeleteButton(
                                modifier = Modifier.padding(start = 17.dp, end = 17.dp),
                                text = "REMOVE VEHICLE", onClick = {
                                    removePlate(pagerState.currentPage)
                                })

                        }
                    }
                }
            })
    }

    /**
     * Starts the state collector before setting content, so exits triggered by state changes are
     * handled independently of the UI.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Draws behind the system bars; the Scaffold padding consumed in MonthlyPlateEdit keeps
        // content clear of them.
        EdgeToEdgeHelperCompose(this).enableEdgeToEdge()

        lifecycleScope.launch {
            // Every emission is checked against three exit conditions, and more than one can hold
            // in the same emission.
            viewModel.uiState.collect { state ->
                if (state.errorMsg.isNotEmpty() && state.errorMsg != errorMsg) {
                    errorMsg = state.errorMsg
                    Toast.makeText(
                        this@LPRExistingMonthlyActivity,
                        state.errorMsg,
                        Toast.LENGTH_LONG
                    ).show()
                    finish()
                }
                if (state.allPlatesSaved) {
                    // Notify the caller that everything succeeded
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                // Automatically finish if there are no remaining plates
                if (state.missingMonthlyPlates?.isEmpty() == true) {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }
        // All UI is built by the companion's renderScreen, which reads the view models through the
        // activity reference.
        setContent {
            renderScreen(this)

        }
    }


    /**
     * Helpers defined inside the class can use its private view models, given the activity
     * instance.
     */
    companion object {
        private fun finishActivity(activity: LPRExistingMonthlyActivity) {
            activity.finish()
        }

        private fun onBulkSave(activity: LPRExistingMonthlyActivity) {
            activity.viewModel.bulkSave()
        }

        /**
         * Maps a page index to the plate on that page; an index past the end yields plateID 0. The
         * non-null assertion relies on this being reached only from MonthlyPlateEdit, which
         * renderContent shows only for a non-empty list.
         */
        private fun removePlateAt(
            state: State<MonthlyEditPlateViewModel.UIState>,
            activity: LPRExistingMonthlyActivity,
            page: Int
        ) {
            val plateId = state.value.missingMonthlyPlates!!.getOrNull(page)?.plate?.plateID ?: 0
            activity.viewModel.removePlate(plateId)
        }

        /**
         * An empty make clears the model list; any other make requests models for it.
         */
        private fun onMakeChanged(activity: LPRExistingMonthlyActivity, make: String) {
            if (make.isEmpty())
                activity.makeModelsVM.clearModels()
            else
                activity.makeModelsVM.refreshModels(make)
        }

        /**
         * Advances one page unless on the last page, where it saves everything; e.g. with 3
         * plates, pages 0 and 1 animate forward and on page 2, 2 + 1 == 3 calls finalSave. Only
         * the current page's validity gates this call, through the button's enabled flag.
         */
        private fun onNextOrSave(
            pagerState: PagerState,
            monthlyPlates: List<MonthlyEditPlateViewModel.MissingMonthly>,
            scope: CoroutineScope,
            finalSave: () -> Unit
        ) {
            if (pagerState.currentPage + 1 != monthlyPlates.size) {
                scope.launch {
                    pagerState.animateScrollToPage(pagerState.currentPage + 1)
                }
            } else {
                finalSave()
            }
        }

        /**
         * Collects both view models with lifecycle awareness, so collection pauses while the
         * activity is stopped.
         */
        @Composable
        private fun renderScreen(activity: LPRExistingMonthlyActivity) {
            val state =
                activity.viewModel.uiState.collectAsStateWithLifecycle()
            val makeModelUiState =
                activity.makeModelsVM.uiState.collectAsStateWithLifecycle()
            // The page count lambda reads the collected state, so the pager shrinks as plates are
            // removed; a null list gives 0 pages.
            val pagerState = rememberPagerState(pageCount = { state.value.missingMonthlyPlates?.size ?: 0 })
            val scope = rememberCoroutineScope()
            // Handle Android system back button/gesture
            DisposableEffect(activity, pagerState, scope) {
                // Created enabled, so it intercepts every system back press while registered.
                val callback = object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        if (pagerState.currentPage == 0) {
                            activity.finish()
                        } else {
                            scope.launch {
                                pagerState.animateScrollToPage(pagerState.currentPage - 1)
                            }
                        }
                    }
                }
                // Passing the activity as lifecycle owner also ties the callback to the activity's
                // lifecycle.
                activity.onBackPressedDispatcher.addCallback(activity, callback)
                onDispose { callback.remove() }
            }

            IParkItAndroidTheme {
                renderContent(state, makeModelUiState, activity, pagerState)
            }
        }

        @Composable
        private fun renderContent(
            state: State<MonthlyEditPlateViewModel.UIState>,
            makeModelUiState: State<MakeModelViewModel.UIState>,
            activity: LPRExistingMonthlyActivity,
            pagerState: PagerState
        ) {
            // The editor is shown only for a non-empty list; otherwise just the background
            // appears, e.g. before loading ends or while onCreate's collector finishes the
            // activity.
            val plates = state.value.missingMonthlyPlates
            if (plates?.isNotEmpty() == true) {
                activity.MonthlyPlateEdit(
                    monthlyPlates = plates,
                    processing = state.value.loadingTf,
                    states = state.value.states,
                    pagerState = pagerState,
                    makes = makeModelUiState.value.makes,
                    tos = state.value.tos,
                    models = makeModelUiState.value.models,
                    colors = state.value.colors,
                    onBack = { finishActivity(activity) },
                    removePlate = { page -> removePlateAt(state, activity, page) },
                    finalSave = { onBulkSave(activity) },
                    updateMake = { make -> onMakeChanged(activity, make) }
                )
                // While loading, a full-screen blocker sits above the editor so no further taps
                // reach the forms or buttons during a save.
                if (state.value.loadingTf)
                    FullScreenClickBlocker()
            } else {
                BackgroundImage()
            }
        }
    }

}

/**
 * Preview data uses two sample plates with IDs 0 and 1, a 2-page pager matching them, empty lookup
 * lists and no-op callbacks.
 */
@Composable
private fun previewContent(activity: LPRExistingMonthlyActivity) {
    activity.MonthlyPlateEdit(
        monthlyPlates = listOf(
            MonthlyEditPlateViewModel.MissingMonthly(
                plate = LPRPlate().apply {
                    plateID = 0
                    plate = "123ABC"
                },
                form = AddPlateForm(
                    TextFieldState("123ABC")
                )
            ),
            MonthlyEditPlateViewModel.MissingMonthly(
                plate = LPRPlate().apply {
                    plateID = 1
                    plate = "456DEF"
                },
                form = AddPlateForm(
                    TextFieldState("456DEF")
                )
            )
        ),
        processing = false,
        states = ImmutableList.of(),
        pagerState = rememberPagerState { 2 },
        makes = emptyList(),
        models = emptyList(),
        colors = emptyList(),
        tos = Pair("", ""),
        onBack = { },
        finalSave = { },
        removePlate = {},
        updateMake = {}
    )
}
