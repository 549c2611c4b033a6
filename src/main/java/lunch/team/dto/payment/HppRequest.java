package lunch.team.dto.payment;

/**
 * Reply of the Realex config call.
 */
public class HppRequest {
}
