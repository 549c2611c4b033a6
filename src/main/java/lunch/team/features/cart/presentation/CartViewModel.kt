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

    fun getStripeConfig(order: OrderDTO){
        this.currentOrder = order

        viewModelScope.launch{
            // A failed request is printed and swallowed, so observers receive no new value.
            try {
                showStripeBottomSheet.value = cartRepository.getStripeConfig(order)
            }catch (e: Exception){
                e.printStackTrace()
            }
        }
    }

    fun consumeVoucher(consumeVoucherDTO: ConsumeVoucherDTO){
        viewModelScope.launch {
            // Failures are only printed; callers get no signal that the voucher was not consumed.
            try {
                cartRepository.consumeVoucher(consumeVoucherDTO)
            }catch (e: Exception){
                e.printStackTrace()
            }
        }
    }
}
