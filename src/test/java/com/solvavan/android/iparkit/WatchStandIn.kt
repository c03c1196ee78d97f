package com.solvavan.android.iparkit

import android.content.Context
import android.net.Uri
import com.google.android.gms.common.api.GoogleApi
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.gms.wearable.Asset
import com.google.android.gms.wearable.DataClient
import com.google.android.gms.wearable.DataItem
import com.google.android.gms.wearable.DataItemAsset
import com.google.android.gms.wearable.DataItemBuffer
import com.google.android.gms.wearable.DataMap
import com.google.android.gms.wearable.MessageEvent
import com.google.android.gms.wearable.PutDataRequest
import com.google.android.gms.wearable.Wearable
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.Collections

/**
 * Test helper: a plain stand-in for the watch on the other side of the Wearable message API, which
 * needs Play services and a paired watch. The watch sends messages ([message], handed to the
 * phone's listener service) and receives the data items the phone puts ([received]: path and data
 * map). Tests that use it install [ShadowWearable]: @Config(shadows = [ShadowWearable::class]).
 */
object WatchStandIn {
    val received: MutableList<Pair<String, DataMap>> = Collections.synchronizedList(mutableListOf())

    /** A message from the watch, as the listener service receives it. */
    fun message(path: String, text: String): MessageEvent = object : MessageEvent {
        override fun getRequestId() = 0
        override fun getPath() = path
        override fun getSourceNodeId() = "watch"
        override fun getData() = text.toByteArray()
    }

    /** The phone's side of the Data Layer: a put item reaches the watch at once. */
    class Client(context: Context) : DataClient(context, GoogleApi.Settings.DEFAULT_SETTINGS) {
        override fun putDataItem(request: PutDataRequest): Task<DataItem> {
            received.add(request.uri.path!! to DataMap.fromByteArray(request.data!!))
            return Tasks.forResult(Item(request.uri, request.data))
        }

        override fun addListener(listener: OnDataChangedListener): Task<Void> = unsupported()
        override fun addListener(listener: OnDataChangedListener, uri: Uri, filter: Int): Task<Void> = unsupported()
        override fun deleteDataItems(uri: Uri): Task<Int> = unsupported()
        override fun deleteDataItems(uri: Uri, filter: Int): Task<Int> = unsupported()
        override fun getDataItem(uri: Uri): Task<DataItem> = unsupported()
        override fun getDataItems(): Task<DataItemBuffer> = unsupported()
        override fun getDataItems(uri: Uri): Task<DataItemBuffer> = unsupported()
        override fun getDataItems(uri: Uri, filter: Int): Task<DataItemBuffer> = unsupported()
        override fun getFdForAsset(asset: Asset): Task<GetFdForAssetResponse> = unsupported()
        override fun getFdForAsset(asset: DataItemAsset): Task<GetFdForAssetResponse> = unsupported()
        override fun removeListener(listener: OnDataChangedListener): Task<Boolean> = unsupported()
        private fun <T> unsupported(): Task<T> = Tasks.forException(UnsupportedOperationException("not used by the app"))
    }

    private class Item(private val uri: Uri, private var bytes: ByteArray?) : DataItem {
        override fun getUri() = uri
        override fun getData() = bytes
        override fun setData(data: ByteArray?): DataItem = apply { bytes = data }
        override fun getAssets(): Map<String, DataItemAsset> = emptyMap()
        override fun freeze(): DataItem = this
        override fun isDataValid() = true
    }
}

/** Hands the app the watch stand-in's data client in place of Play services'. */
@Implements(Wearable::class)
class ShadowWearable {
    companion object {
        @JvmStatic
        @Implementation
        fun getDataClient(context: Context): DataClient = WatchStandIn.Client(context)
    }
}
