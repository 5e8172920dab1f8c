/*
 * Drives the app end to end on the host. start prepares the device and the network, opens the
 * launcher activity, and then runs each step. After every step it waits, opens any activity the
 * app started, and prints a new toast. State carried between steps: the current activity that
 * steps act on, which follow replaces; the last intent sent outside the app, which pick and snap
 * answer; a picture counter; and the last toast printed. Views are found by id or text, narrowed
 * to the ones a finger could reach.
 */
package com.fensavik.tabletapp

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.Uri
import android.provider.MediaStore
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.startup.InitializationProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.fensavik.tabletapp.data.PrefsManager
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import com.fensavik.tabletapp.data.remote.StubServer
import java.io.File
import java.time.Duration

/**
 * The app's start in its host, Robolectric (README "Start"): not a test, run by tools/start.sh.
 * Writes the base URL setting, launches MainActivity from the launcher intent as Android does
 * (TabletApplication first), follows the activities it starts, and carries out the steps of
 * -Dstart.steps as a user would: "type ID TEXT", "click ID", "tapat ID N" (the N-th view with that id),
 * "select ID POSITION" (of a spinner), "swipe ID" (pull down),
 * "tap TEXT", "menu ITEM" (of the open popup menu), "allow" (the user grants the permissions the app last
 * asked for), "pick FILE" / "snap FILE" (the gallery / camera app that the last step opened answers
 * with that image), "wait", "show NAME". Views are looked up in the open dialog first, then the activity,
 * those on the screen first. A new toast is printed after the step that showed it.
 * Each screen is written to target/screens as a PNG and its view tree is printed.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
class StartApp {
    private lateinit var activity: Activity
    private var shots = 0
    private var handedOff: Intent? = null
    private var toast: Toast? = null

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // Set before anything starts, so the first request already goes to the given base URL.
        // Without the property, the stored setting is left as it is.
        System.getProperty("start.baseUrl")?.let { PrefsManager.getInstance(app).saveBaseUrl(it) }
        // Android creates the manifest's providers as the process starts; App Startup's runs the initializers named there.
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        // Gives the emulated network internet capability and tells the callbacks registered so
        // far, so work that checks for a connection goes ahead.
        StubServer.connect(app)
        // What a tablet holds: a camera, and a camera app, an image viewer and a browser.
        shadowOf(app.packageManager).run {
            setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true)
            mapOf("camera" to IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE), "viewer" to IntentFilter(Intent.ACTION_VIEW, "image/*"),
                "browser" to IntentFilter(Intent.ACTION_VIEW).apply { addDataScheme("http"); addDataScheme("https") }).forEach { (pkg, filter) ->
                val c = ComponentName(pkg, "$pkg.Main").also { addActivityIfNotPresent(it) }
                // Implicit activity intents resolve only to filters that carry CATEGORY_DEFAULT.
                // Without it, the camera, viewer and browser activities, such as camera.Main,
                // would never be found.
                addIntentFilterForActivity(c, filter.apply { addCategory(Intent.CATEGORY_DEFAULT) })
            }
        }
        // The network is up: Android tells the callbacks the app registered at its start.
        app.getSystemService(ConnectivityManager::class.java)!!.let { cm -> shadowOf(cm).networkCallbacks.forEach { it.onAvailable(cm.activeNetwork!!) } }
        // Falls back to an explicit launcher intent when the package manager has no launcher entry
        // for the app.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, MainActivity::class.java)
        activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        follow()
        show("start")
        // Steps are split on ";", trimmed, and blank ones dropped, so "type usernameEditText jo;
        // click loginButton; wait 5000" runs three steps.
        for (step in (System.getProperty("start.steps") ?: "").split(";").map { it.trim() }.filter { it.isNotEmpty() }) {
            // Appending an empty string guarantees a second element, so a bare "allow" gives verb
            // "allow" and rest "". limit 2 keeps the spaces in the rest, so "type passwordEditText
            // a b" types "a b".
            val (verb, rest) = (step.split(" ", limit = 2) + "").let { it[0] to it[1] }
            println("== $step")
            // A verb not listed matches no branch, and the step does nothing. Any
            // RuntimeException, such as a wrong cast, a view index past the end or no hand-off to
            // answer, saves the screen as "failed" and ends the run.
            try { when (verb) {
                "type" -> rest.split(" ", limit = 2).let { (id, text) -> (find(id) as EditText).setText(text) }
                "click" -> find(rest).performClick()
                "tapat" -> rest.split(" ").let { (id, n) -> clickable(find(id, n.toInt())).performClick() }
                "tap" -> clickable(reachable(roots().flatMap(::all).filter { it is TextView && it.text.toString() == rest }).first()).performClick()
                "select" -> rest.split(" ").let { (id, pos) -> (find(id) as Spinner).setSelection(pos.toInt()) }
                "swipe" -> find(rest).let { v -> // a finger pulling down from the view's top, as for a refresh
                    val t = android.os.SystemClock.uptimeMillis()
                    // Four events share one down time, all at the view's horizontal centre: a
                    // press 10 px below its top, a short move, a move to 410 px, and the release
                    // there. That is a 400 px pull in all.
                    listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 60f, MotionEvent.ACTION_MOVE to 410f, MotionEvent.ACTION_UP to 410f)
                        .forEach { (action, y) -> v.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, action, v.width / 2f, y, 0)) }
                    // the spinner's animation, whose end starts the refresh, needs frames the host doesn't draw: end it here
                    if (v is SwipeRefreshLayout && v.isRefreshing) SwipeRefreshLayout::class.java.getDeclaredField("mListener")
                        .apply { isAccessible = true }.let { (it.get(v) as SwipeRefreshLayout.OnRefreshListener).onRefresh() }
                }
                "menu" -> ShadowPopupMenu.getLatestPopupMenu().let { popup ->
                    val menu = popup.menu
                    // first throws when no item has exactly that title, which ends the run as
                    // failed.
                    val item = (0 until menu.size()).map(menu::getItem).first { it.title.toString() == rest }
                    // Calls the popup's own listener with the item, as a tap on that entry would.
                    shadowOf(popup).onMenuItemClickListener.onMenuItemClick(item)
                }
                "pick" -> shadowOf(activity).receiveResult(handedOff!!, Activity.RESULT_OK, Intent().setData(Uri.fromFile(File(rest))))
                "snap" -> {
                    // The camera intent names in EXTRA_OUTPUT where the image must go. The file's
                    // bytes are copied there through the content resolver, so the result Intent
                    // can stay empty.
                    val out = handedOff!!.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!
                    activity.contentResolver.openOutputStream(out)!!.use { File(rest).inputStream().copyTo(it) }
                    shadowOf(activity).receiveResult(handedOff!!, Activity.RESULT_OK, Intent())
                }
                "allow" -> shadowOf(activity).lastRequestedPermission.let { req ->
                    shadowOf(app).grantPermissions(*req.requestedPermissions)
                    // Each entry of a fresh IntArray is 0, which is PERMISSION_GRANTED, so the
                    // activity hears that every requested permission was granted.
                    activity.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, IntArray(req.requestedPermissions.size))
                }
                "wait" -> settle(rest.toLongOrNull() ?: 3000)
                "show" -> show(rest)
            } } catch (e: RuntimeException) { show("failed"); throw e } // the screen the step could not be done on
            settle(500)
            follow()
            // Toasts are compared by identity. The same toast is printed only once however many
            // steps follow it, while a new toast with the same text is printed again.
            ShadowToast.getLatestToast()?.takeIf { it !== toast }?.let { toast = it; println("== toast: ${ShadowToast.getTextOfLatestToast()}") }
        }
    }

    private fun find(idName: String, n: Int = 1): View {
        // An id name that is not in the app's package is looked up among the platform's. n counts
        // from 1 among the reachable matches, so "tapat ID 2" takes the second one.
        val id = activity.resources.getIdentifier(idName, "id", activity.packageName)
            .takeIf { it != 0 } ?: activity.resources.getIdentifier(idName, "id", "android") // a dialog's button1
        return reachable(roots().flatMap(::all).filter { it.id == id })[n - 1]
    }

    /** The shown views, those on the screen first (not those of a pager's page off to the side). */
    private fun reachable(views: List<View>) =
        views.filter { it.isShown }.partition { it.getGlobalVisibleRect(Rect()) }.let { it.first + it.second }

    /** The open dialog's views first, then the activity's. */
    private fun roots(): List<View> =
        listOfNotNull(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView, activity.window.decorView)

    /** The view itself or its nearest parent that takes clicks, as a finger on it would reach. */
    private fun clickable(v: View): View = if (v.isClickable || v.parent !is View) v else clickable(v.parent as View)

    /**
     * Lists the view and then its descendants, depth first in child order, so matches keep the
     * layout's order.
     */
    private fun all(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()

    /** Lets the app's background work and the main looper (its clock in step) run for a while. */
    private fun settle(ms: Long) {
        // Each round moves the looper's clock 50 ms and sleeps 50 ms of real time. Background
        // threads get real time while the main thread's delayed messages come due. settle(500)
        // runs about ten rounds.
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
    }

    /** Starts the activity that the current one started, as Android would, until none is left. */
    private fun follow() {
        // Gives the current activity a second to start anything before the queue is read.
        settle(1000)
        while (true) {
            val next = shadowOf(activity.application).nextStartedActivity ?: return
            // An intent without a component goes to some other app. It is kept as handedOff for a
            // later pick or snap step and is not opened.
            if (next.component == null) {
                println("== handed to another app: ${next.action} ${next.dataString ?: ""}")
                handedOff = next
                continue
            }
            val cls = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
            println("== started ${cls.simpleName}")
            // The new activity becomes the target of the following steps and gets two seconds to
            // load before the queue is read again.
            activity = Robolectric.buildActivity(cls, next).setup().get()
            settle(2000)
        }
    }

    private fun show(name: String) {
        // Pictures the open dialog when there is one, otherwise the activity's window.
        val root = roots().first()
        println("== screen ${activity.javaClass.simpleName} ($name)")
        tree(root, "")
        val dir = File("target/screens").apply { mkdirs() }
        // A root that is not yet laid out has zero size. The fallback matches the configured 1280
        // by 800 dp screen, which at mdpi is the same in pixels.
        val w = root.width.takeIf { it > 0 } ?: 1280
        val h = root.height.takeIf { it > 0 } ?: 800
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The counter runs across the whole run, and spaces become underscores, so a third picture
        // named "after login" is saved as 03-after_login.png.
        val file = File(dir, "%02d-%s.png".format(++shots, name.replace(' ', '_')))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== picture ${file.absolutePath}")
    }

    private fun tree(v: View, indent: String) {
        // A view that is not VISIBLE is left out together with its whole subtree.
        if (v.visibility != View.VISIBLE) return
        // Only positive ids are named. An id with no resource entry makes the lookup throw, and
        // runCatching then prints the view without a name.
        val id = if (v.id > 0) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null
        val text = (v as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        // A line reads like Button #loginButton "Log in", indented two spaces per level.
        println("$indent${v.javaClass.simpleName}${id?.let { " #$it" } ?: ""}$text")
        if (v is ViewGroup) for (i in 0 until v.childCount) tree(v.getChildAt(i), "$indent  ")
    }
}
