package com.meldemex.yueliang

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.Backend
import com.meldemex.yueliang.model.MySelfInfo
import com.meldemex.yueliang.netword.RetrofitManager
import com.meldemex.yueliang.utils.LocalDataConfigImpl
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.URI
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.Paths
import java.nio.file.StandardCopyOption

/** The backend replacement from stubs/ on this machine, serving a copy of its data file. */
object TestBackend {
    val data: Path = Files.createTempFile("backend", ".json")
    private val backend = Backend(data)
    private var port = 0
    private var running = false

    /** Starts the backend with the shipped data and a signed-out user. */
    fun start() {
        Files.copy(Paths.get("stubs/backend/data.json"), data, StandardCopyOption.REPLACE_EXISTING)
        if (!running) {
            port = URI(backend.start(port)).port
            System.setProperty("yueliang.base_url", "http://127.0.0.1:$port/")
            running = true
        }
        LocalDataConfigImpl.init(RuntimeEnvironment.getApplication())
        MySelfInfo.getInstance().reset(RuntimeEnvironment.getApplication())
        LocalDataConfigImpl.getLocalDataConfigImpl().setString("firstTimeBox", "")
        RetrofitManager.getInstance().resetToken()
    }

    fun stop() {
        backend.stop()
        running = false
    }

    /** Changes the data file the backend reads. */
    fun edit(change: (String) -> String) = Files.writeString(data, change(Files.readString(data)))
}

/** Runs the main looper until the condition holds, while the requests run on their threads. */
fun idleUntil(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(10)
    }
}

/** The texts of the visible views under root, in order. */
fun texts(root: View): List<String> = when {
    root.visibility != View.VISIBLE -> emptyList()
    root is TextView -> listOf(root.text.toString())
    root is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
    else -> emptyList()
}

fun findText(root: View, text: String): View? = when {
    root is TextView && root.text.toString() == text -> root
    root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { findText(root.getChildAt(it), text) }
    else -> null
}
