package X;

import com.bytedance.retrofit2.http.GET;
import com.bytedance.retrofit2.http.Query;
import com.google.common.util.concurrent.ListenableFuture;

/** Fetches the payable order behind a prepay order id. */
public interface PrepayService {
    @GET("/aweme/v1/prepay/order/")
    ListenableFuture<PrepayResult> fetchPrepayResult(@Query("prepay_order_id") String prepayOrderId);
}
