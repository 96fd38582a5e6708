package repository

import com.meldemex.yueliang.netword.RetrofitManager
import com.meldemex.yueliang.newactivity.bean.CateGoryBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fetches the tabs from the backend's category list; a failed request or a code other than 1 is a
 * failure with the server's message.
 */
class TabRepository {
    suspend fun fetchTabs(): Result<List<CateGoryBean>> = withContext(Dispatchers.IO) {
        runCatching {
            val resp = RetrofitManager.getInstance().apiService.getcategory().blockingFirst()
            if (resp.code != 1) throw IllegalStateException(resp.msg)
            resp.data
        }
    }
}
