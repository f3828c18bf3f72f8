/*
 * Base for list tabs. onViewCreated binds the list, empty text and search box, sets a vertical
 * linear layout, tells MainActivity whether to show its QR option, and then calls the subclass's
 * load. Loads go through call, whose subscriptions are collected and cleared in onStop. showEmpty
 * swaps between the list and the empty text.
 */
package com.soldarel.connect.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.soldarel.connect.R
import com.soldarel.connect.activity.MainActivity
import com.soldarel.connect.base.BaseActivity
import com.soldarel.connect.base.BaseFragment
import com.soldarel.connect.network.ApiInterface
import com.soldarel.connect.network.RetrofitApiClient
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import retrofit2.Response

/** A dashboard tab: a list loaded from the server, with an optional search box and an empty text. */
abstract class DashboardListFragment : BaseFragment() {
    protected lateinit var recyclerView: RecyclerView
    protected lateinit var textViewEmpty: TextView
    protected lateinit var editTextSearch: EditText
    private val disposables = CompositeDisposable()
    /**
     * Builds a service through createService on every read, with nothing cached.
     */
    protected val api: ApiInterface get() = RetrofitApiClient.createService(ApiInterface::class.java)
    /**
     * An override must still contain recyclerViewList, textViewEmpty and editTextSearch, which
     * onViewCreated looks up.
     */
    open val layoutId = R.layout.fragment_dashboard_list
    /** Whether the toolbar's QR and ₹ icons show on this tab. */
    open val qrVisibility = View.GONE

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(layoutId, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById(R.id.recyclerViewList)
        textViewEmpty = view.findViewById(R.id.textViewEmpty)
        editTextSearch = view.findViewById(R.id.editTextSearch)
        recyclerView.layoutManager = LinearLayoutManager(context)
        (activity as? MainActivity)?.showQRScanOption(qrVisibility)
        // Runs last, so that load can use the views bound above.
        load()
    }

    abstract fun load()

    /** The host's server call, dropped when this tab stops; [onSuccess] runs only while the tab is shown. */
    protected fun <T> call(request: Observable<Response<T>>, onSuccess: (T?) -> Unit) {
        (activity as? BaseActivity)?.callApi(request) { if (isAdded) onSuccess(it) }?.let(disposables::add)
    }

    /**
     * The text is set even when hidden. Passing empty true shows the text and hides the list;
     * false does the reverse.
     */
    protected fun showEmpty(empty: Boolean, text: Int) {
        textViewEmpty.setText(text)
        textViewEmpty.visibility = if (empty) View.VISIBLE else View.GONE
        recyclerView.visibility = if (empty) View.GONE else View.VISIBLE
    }

    override fun onStop() {
        super.onStop()
        // Clearing disposes in-flight calls so their callbacks cannot reach a stopped tab, yet the
        // container stays usable for later calls.
        disposables.clear()
    }
}
