/*
 * Displays parking instructions in Compose by embedding a classic View hierarchy.
 * ParkingDetailsDialog adds top padding and full height, then delegates to ParkingDetailsView.
 * That view's AndroidView factory inflates a header with a close button and an instructions list
 * backed by ExpressPassInstructionsAdapter. The close button calls onDismiss, which the dialog
 * wires to onDismissRequest, and the list section is added only when instructions exist.
 */
package com.solvavan.android.iparkit.Controller.ParkingPassScreens.Popups

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solvavan.android.iparkit.Adapters.ExpressPassInstructionsAdapter
import com.solvavan.android.iparkit.Model.ExpInstructions
import com.solvavan.android.iparkit.R
import java.util.ArrayList
import unnamed.IParkItAndroidTheme

@Composable
fun ParkingDetailsDialog(
    modifier: Modifier = Modifier,
    instructions: ArrayList<ExpInstructions>,
    onDismissRequest: () -> Unit
) {
    // Padding and fillMaxHeight are applied before ParkingDetailsView appends verticalScroll, so
    // the scroll area fills the height below the 16.dp gap.
    ParkingDetailsView(
        modifier = modifier
            .padding(top = 16.dp)
            .fillMaxHeight(),
        instructions = instructions,
        onDismiss = { onDismissRequest() }
    )
}

@Composable
fun ParkingDetailsView(
    modifier: Modifier = Modifier,
    instructions: ArrayList<ExpInstructions>,
    onDismiss: () -> Unit = {},
) {
    // The factory runs once, when the view is first created. There is no update block, so later
    // changes to instructions or onDismiss do not reach the adapter or the click listener.
    AndroidView(
        factory = { context ->
            // Создаем адаптер и лэйаут внутри фабрики
            val adapter = ExpressPassInstructionsAdapter(
                context,
                instructions
            )

            // Создаем контейнер
            val container = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                // MATCH_PARENT width with WRAP_CONTENT height lets the container grow with its
                // rows, and the outer verticalScroll then scrolls them.
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            }

            // Хедер (заголовок)
            val headerView = LayoutInflater.from(context).inflate(
                R.layout.navigation_bar_layout,
                container,
                false
            )

            // Кнопка закрытия в хедере
            val closeButton = headerView.findViewById<ImageButton>(R.id.button_close)
            closeButton.setOnClickListener { onDismiss() }

            // Основной контент (RecyclerView)
            val contentView = LayoutInflater.from(context).inflate(
                R.layout.parking_assistant_info,
                null,
                false
            )

            (contentView.findViewById<ImageButton>(R.id.qr_code_button)).visibility = View.GONE

            val title = contentView.findViewById<TextView>(R.id.textView25)
            title.setPadding(0, 50, 0, 0)

            val recyclerView = contentView.findViewById<RecyclerView>(R.id.instructions_rv)
            recyclerView.adapter = adapter
            recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

            // Собираем всё вместе
            container.addView(headerView)
            if (instructions.isNotEmpty()) {
                // With an empty list only the header is shown. The adapter and RecyclerView are
                // still built in that case but are never attached to the container.
                container.addView(contentView)
            }

            container
        },
        modifier = modifier.verticalScroll(rememberScrollState())
    )
}

@Composable
@Preview
private fun ParkingDetailsViewPrev() {
    IParkItAndroidTheme {
        // An empty list exercises the header-only branch.
        ParkingDetailsView(instructions = arrayListOf())
    }
}
