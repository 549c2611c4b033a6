/*
 * Saves the device's new Firebase messaging token to local preferences each time Firebase reports
 * a token refresh. The DAO is created inside the callback from the service's base context, and
 * only the event is logged, not the token.
 */
package lunch.team.service;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import lunch.team.dao.SharedPreferenceDAO;

public class LunchTeamFirebaseInstanceIdService extends FirebaseInstanceIdService {

    private static final String TAG = LunchTeamFirebaseInstanceIdService.class.getName();
    private SharedPreferenceDAO localDAO;

    @Override
    public void onTokenRefresh() {
        super.onTokenRefresh();
        localDAO = new SharedPreferenceDAO(this.getBaseContext());
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        Log.d(TAG, "Refreshed token");

        localDAO.saveMobileToken(refreshedToken);
    }
}
