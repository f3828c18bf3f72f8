/*
 * Holds the catalogue flow that its subclasses share. onCreate reads the member and doctor, wires
 * search to filter and Proceed to the cart, and then calls loadCatalogue. A subclass calls
 * showItems once its items arrive, which keeps the list and installs the subclass's adapter. When
 * the cart returns its list, restore rewrites each catalogue item to match, so the selection
 * survives the round trip.
 */
package com.soldarel.connect.activity

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.soldarel.connect.R
import com.soldarel.connect.base.BaseActivity
import com.soldarel.connect.interfaces.OnListItemClickListener
import com.soldarel.connect.model.dashboard.ChildDoctor
import com.soldarel.connect.model.dashboard.Children
import com.soldarel.connect.network.ApiInterface
import com.soldarel.connect.network.RetrofitApiClient
import com.soldarel.connect.util.AppConstants

/** A catalogue the member picks items from; Proceed opens the cart, which hands its list back on return. */
abstract class OrderCatalogueActivity<T : Parcelable>(private val titleId: Int) : BaseActivity(), OnListItemClickListener<T> {
    protected var mPatient = Children()
    protected var mDoctor = ChildDoctor()
    private var itemList = ArrayList<T>()
    /**
     * A getter, so the service is requested again on each access rather than stored.
     */
    protected val api: ApiInterface get() = RetrofitApiClient.createService(ApiInterface::class.java)

    abstract fun loadCatalogue()
    abstract fun createAdapter(items: ArrayList<T>): RecyclerView.Adapter<*>
    abstract fun filter(text: String)
    /**
     * A null or empty selection keeps the user on this screen with a prompt.
     */
    abstract fun selectedList(): ArrayList<T>?
    abstract fun cartIntent(selected: ArrayList<T>): Intent
    /** Marks a catalogue item as the cart holds it: picked with its quantity, or not picked. */
    abstract fun restore(item: T, cartItem: T?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_catalogue)
        setUpActivityToolBar(getString(titleId))
        mPatient = intent?.getParcelableExtra("MODEL") ?: Children()
        mDoctor = intent?.getParcelableExtra("child_doctor") ?: ChildDoctor()
        findViewById<EditText>(R.id.etSearch).addTextChangedListener(object : TextWatcher {
            // Runs after every edit with the whole current text, so filter always sees the full
            // query.
            override fun afterTextChanged(s: Editable?) = filter(s.toString())
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        findViewById<Button>(R.id.btnProceed).setOnClickListener {
            val selected = selectedList()
            if (selected.isNullOrEmpty()) {
                showToast(getString(R.string.order_select_item))
            } else {
                startActivityForResult(cartIntent(selected), AppConstants.INTENT_RESULT)
                startFwdAnimation(this)
            }
        }
        // Runs last, after the listeners are set, so a subclass may show items from here on.
        loadCatalogue()
    }

    protected fun showItems(items: ArrayList<T>) {
        // Kept so onActivityResult can walk every item passed here.
        itemList = items
        findViewById<RecyclerView>(R.id.recyclerViewList).adapter = createAdapter(items)
    }

    /**
     * Item clicks do nothing at this level; a subclass may override this.
     */
    override fun onListItemClick(item: T) {}

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val cartList = data?.getParcelableArrayListExtra<T>("MODEL_LIST")
        if (requestCode == AppConstants.INTENT_RESULT && cartList != null) {
            // Each item is matched to the cart copy that equals it, so matching depends on T's
            // equals. Items the cart lacks get null and are restored as not picked; for example, a
            // cart of two items clears the pick on every other catalogue item.
            itemList.forEach { item -> restore(item, cartList.find { it == item }) }
            findViewById<RecyclerView>(R.id.recyclerViewList).adapter?.notifyDataSetChanged()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        startBackAnimation(this)
    }
}
