/*
 * Builds the meal-option picker for one product, moves chosen items into the order through
 * CartService, and then opens CartActivity. Each resume creates a fresh CartService, fills the
 * header labels and runs onLoad. onLoad records the restaurant and then takes one of two paths,
 * depending on the product's mealOptions. With options, loadList flattens them into rows for
 * OrderingAdapter, and the add button commits only after the adapter's validation passes. The
 * optional sourceNavegation extra is passed on unchanged to the cart screen.
 */
package lunch.team.activity

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import lunch.team.R
import lunch.team.adapter.OrderingAdapter
import lunch.team.dto.ButtonNavigationEnum
import lunch.team.dto.menu.BusinessDTO
import lunch.team.dto.menu.ProductDTO
import lunch.team.model.OrderingBody
import lunch.team.model.OrderingHeader
import lunch.team.model.OrderingHeaderInfo
import lunch.team.model.OrderingItemList
import lunch.team.service.CartService
import lunch.team.util.CartUtil
import lunch.team.util.DialogAlert

/**
 * Shows the meal options of the product passed in the "product" and "restaurant" extras. A product
 * without options is added to the cart at once, and this screen closes.
 */
class OrderActivity : AppCompatActivity(){

    private lateinit var cartService: CartService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ordering)
    }

    override fun onResume() {
        super.onResume()
        cartService = CartService(this)
        setLabels(intent.extras!!)
        onLoad()
    }

    fun onLoad() {

        // A missing "product" or "restaurant" extra makes these non-null casts throw.
        val producDTO = intent.extras?.get("product") as ProductDTO
        val bussinessdto = intent.extras?.get("restaurant") as BusinessDTO

        var sourceNavegation: ButtonNavigationEnum? = null
        // The navigation source is optional: a missing extra casts null to a non-null type, which
        // throws a NullPointerException, a RuntimeException, so the value stays null.
        try {sourceNavegation = intent.extras?.get("sourceNavegation") as ButtonNavigationEnum} catch (_: RuntimeException) {}

        // The restaurant is saved on every resume, before either path adds items.
        cartService.saveRestaurant(bussinessdto)

        // Because this runs on each resume, returning from the cart builds a new row list and
        // adapter from the same extras.
        if(producDTO.mealOptions != null && producDTO.mealOptions!!.isNotEmpty()) {

            findViewById<RecyclerView>(R.id.rlvOrdering).layoutManager =
                LinearLayoutManager(this, RecyclerView.VERTICAL, false)

            val listItems: ArrayList<OrderingItemList> = loadList(producDTO, bussinessdto)

            val ordering = OrderingAdapter(this, producDTO, bussinessdto, this, listItems)

            findViewById<RecyclerView>(R.id.rlvOrdering).adapter = ordering

            findViewById<Button>(R.id.bvOrderingAdd).setOnClickListener {

                // The check runs on this adapter's own orderValidationService; when it fails,
                // nothing is added and the screen stays open.
                if (!ordering.orderValidationService.validateMin()) {
                    DialogAlert(this).openWarningDialogAlert(getString(R.string.ordering_validate_meals))
                    return@setOnClickListener
                }

                // addItemsToOrder runs before cleanOrderItem, and this screen is not finished, so
                // Back from the cart returns here.
                cartService.addItemsToOrder()
                cartService.cleanOrderItem()

                val bundle = Bundle()
                bundle.putSerializable("sourceNavegation", sourceNavegation)

                val intent = Intent(baseContext, CartActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        } else {
            // product without meal options goes straight to the cart
            cartService.addProductItem(producDTO)
            cartService.addItemsToOrder()

            val intent = Intent(baseContext, CartActivity::class.java)

            val bundle = Bundle()
            bundle.putSerializable("sourceNavegation", sourceNavegation)

            intent.putExtras(bundle)
            startActivity(intent)
            // Nothing is left to choose here, so Back from the cart does not resume this screen
            // and add the product again.
            finish()
        }
    }

    /**
     * Both overrides only delegate, so keys and Back keep the default activity behaviour.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    private fun loadList(
        producDTO: ProductDTO,
        restaurant: BusinessDTO
    ): ArrayList<OrderingItemList> {
        val list = ArrayList<OrderingItemList>()

        // Rows are flattened per meal: first a header, then an info row only when flagRequired is
        // exactly "Y" (case-sensitive), then one body row per item. Example: a required meal with
        // two items and an optional meal with one item give Header, Info, Body, Body, Header,
        // Body, six rows.
        for (meal in producDTO.mealOptions!!) {
            list.add(OrderingHeader(meal))
            if (meal.flagRequired.equals("Y")) list.add(OrderingHeaderInfo())

            for (mealOptionItem in meal.mealOptionItens) {
                list.add(OrderingBody(mealOptionItem, meal, restaurant))
            }
        }

        return list
    }

    private fun setLabels(bundle: Bundle) {
        val producDTO = bundle.get("product") as ProductDTO
        val bussinessdto = bundle.get("restaurant") as BusinessDTO

        findViewById<TextView>(R.id.tvOrderHeaderProductName).text = producDTO.name
        findViewById<TextView>(R.id.tvOrderHeaderRestaurantName).text =
            "BY " + bussinessdto.name
        findViewById<TextView>(R.id.tvOrderHeaderProductDescription).text =
            producDTO.description

        // The add button starts with whatever increaseTotalMeals returns for an added amount of
        // 0.0.
        findViewById<Button>(R.id.bvOrderingAdd).text =
            CartUtil(baseContext).increaseTotalMeals(0.0)
    }
}
