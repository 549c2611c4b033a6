package lunch.team.features.cart.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import lunch.team.dto.order.OrderDTO
import lunch.team.features.cart.data.model.StripeConfigResponse
import lunch.team.features.cart.data.repository.CartRepository
import lunch.team.features.cart.data.service.ConsumeVoucherDTO

class CartViewModel(private val cartRepository: CartRepository): ViewModel() {

    /**
     * Set only by getStripeConfig; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var currentOrder: OrderDTO

    var showStripeBottomSheet: MutableLiveData<StripeConfigResponse> = MutableLiveData()

    /** Each failed request of this view model, for the screen to tell the user. */
    var showError: MutableLiveData<Exception> = MutableLiveData()

    fun getStripeConfig(order: OrderDTO){
        this.currentOrder = order

        viewModelScope.launch{
            // A failed request is printed and handed to showError's observers.
            try {
                showStripeBottomSheet.value = cartRepository.getStripeConfig(order)
            }catch (e: Exception){
                e.printStackTrace()
                showError.value = e
            }
        }
    }

    fun consumeVoucher(consumeVoucherDTO: ConsumeVoucherDTO){
        viewModelScope.launch {
            // Failures are printed and handed to showError's observers.
            try {
                cartRepository.consumeVoucher(consumeVoucherDTO)
            }catch (e: Exception){
                e.printStackTrace()
                showError.value = e
            }
        }
    }
}
