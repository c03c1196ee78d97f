/*
 * Supplies a vehicle make/model picker with one combined UI state. Makes come from the cached
 * database flow, with "Other" appended; models come from a private flow that refreshModels fills
 * for the chosen make.
 */
package com.solvavan.android.iparkit.ViewModels

import androidx.compose.runtime.Immutable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solvavan.android.iparkit.Controller.App
import com.solvavan.android.iparkit.Services.LPRService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn

class MakeModelViewModel : ViewModel() {
    @Immutable
    data class UIState(
        val makes: List<String> = emptyList(),
        val models: List<String> = emptyList()
    )

    private val models = MutableStateFlow(emptyList<String>())

    private var modelsJob: Job? = null

    /**
     * Nothing is emitted until the cache yields a non-null value, so the default empty UIState
     * shows until then; the state stays shared for 5 seconds after the last subscriber leaves.
     */
    val uiState = models.combine(App.db.vehicleDetailsDao().getCacheFlow().filterNotNull()) { models, data ->
        UIState(data.makes + listOf("Other"), models)
    }.stateIn(viewModelScope, started = SharingStarted.WhileSubscribed(5000),
        initialValue = UIState())

    fun clearModels() { models.value = emptyList() }

    fun refreshModels(make: String) {
        // Cancelling the previous job stops a late response for an earlier make from overwriting
        // the current models.
        modelsJob?.cancel()
        modelsJob = viewModelScope.launch {
            // Models are cleared first so stale entries never show while loading; they stay empty
            // if the request fails.
            models.value = emptyList()

            if (make.isEmpty())
                return@launch

            if (make == "Other") {
                models.value = listOf("Other")
                return@launch
            }

            val response = withContext(Dispatchers.IO) {
                LPRService.getModels(make)
            }
            if (response.successTf)
                // For example, ["Civic", "Accord"] becomes ["Accord", "Civic", "Other"].
                models.value = response.data.sorted() + listOf("Other")
        }
    }
}
