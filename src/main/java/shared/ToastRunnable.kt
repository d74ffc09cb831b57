package shared

import android.widget.Toast
import com.bytedance.ies.ugc.appcontext.AppContextManager

/** Shows [text] as a short toast when run (on the main thread). */
class ToastRunnable(private val text: String) : Runnable {
    override fun run() {
        Toast.makeText(AppContextManager.getApplicationContext(), text, Toast.LENGTH_SHORT).show()
    }
}
