/*
 * Retrofit calls for customer orders: listing recent ones, saving a new OrderDTO, today's delivery
 * tracking, and reading one order or only its status by id. Every path starts with a slash, so it
 * resolves from the host root rather than under any base-URL path.
 */
package lunch.team.net

import lunch.team.dto.order.OrderDTO
import lunch.team.dto.order.OrderDeliveryDTO
import lunch.team.dto.order.OrderResponseDTO
import lunch.team.dto.order.OrderStatusDTO
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface OrderAPI {

    @GET("/order/v1/order/lastorders/")
    fun findLastOrdersByCustomer(
        @Header("Authorization") token: String
    ): Call<List<OrderDTO>>

    /**
     * The order is serialized into the request body by the configured converter, and the reply is
     * an OrderResponseDTO rather than the saved OrderDTO.
     */
    @POST("/order/v1/order/")
    fun save(
        @Header("Authorization") token: String,
        @Body order: OrderDTO
    ): Call<OrderResponseDTO>

    @GET("/order/v1/order/deliverytracking")
    fun findDeliveryTrackingToday(
        @Header("Authorization") token: String
    ): Call<List<OrderDeliveryDTO>>

    @GET("/order/v1/order/{idOrder}")
    fun findOrdersById(
        @Header("Authorization") token: String,
        @Path("idOrder") idOrder: Long
    ): Call<OrderDTO>

    @GET("/order/v1/order/{idOrder}/status")
    fun findOrderStatus(
        @Header("Authorization") token: String,
        @Path("idOrder") idOrder: Long
    ): Call<OrderStatusDTO>

}
