/*
 * Unit tests for small parts of the program, run under Robolectric with its StepAwardApp.
 * withContext, launch and CoroutineName are not imported from kotlinx, so Kotlin resolves them to
 * declarations in this package, and the first two tests check how those behave. The remaining
 * tests check a module service, a metric reader, media URI rules and two caller interfaces.
 */
package unnamed

import android.content.Context
import android.net.Uri
import com.alibaba.android.arouter.facade.template.IProvider
import com.renrilin.stepaward.StepAwardApp
import com.renrilin.stepaward.base.fragment.BaseFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext

@RunWith(RobolectricTestRunner::class)
class SmallSurfacesTest {
    /**
     * The cast needs Robolectric's application to be a StepAwardApp, or every test fails when the
     * class is constructed.
     */
    private val app = RuntimeEnvironment.getApplication() as StepAwardApp

    @After
    fun stopScheduler() {
        // Shuts down the launcher's executor after each test, when one exists, so its work does
        // not leak into later tests.
        app.launcher.executor?.shutdownNow()
    }

    @Test
    fun withContextTakesEachPath() = runBlocking {
        val thread = Thread.currentThread()
        assertEquals(1, withContext(EmptyCoroutineContext) { 1 })
        assertEquals("named", withContext(CoroutineName("named")) {
            assertSame(thread, Thread.currentThread())
            coroutineContext[CoroutineName]!!.name
        })
        assertNotSame(thread, withContext(Dispatchers.Default) { Thread.currentThread() })
    }

    @Test
    fun launchEagerLazyAndCancelled() = runBlocking {
        val ran = mutableListOf<String>()
        launch(CoroutineName("eager")) { ran += coroutineContext[CoroutineName]!!.name }.join()
        val lazy = launch(start = CoroutineStart.LAZY) { ran += "lazy" }
        // The lazy job has not run yet, because nothing has started or joined it.
        assertEquals(listOf("eager"), ran)
        lazy.join()
        assertEquals(listOf("eager", "lazy"), ran)

        val parent = Job()
        // awaitCancellation never returns by itself, so only the parent's cancel can end this
        // child.
        val child = CoroutineScope(parent).launch { awaitCancellation() }
        parent.cancel()
        child.join()
        assertTrue(child.isCancelled)
    }

    @Test
    fun moduleServiceIsAnArouterProvider() {
        val service: IProvider = ModuleAppServiceImpl()
        // Passes only if ModuleAppServiceImpl is also a ModuleService and its three strings are
        // all empty.
        assertEquals("", (service as ModuleService).moduleName() + service.moduleVersion() + service.moduleLabel())
    }

    @Test
    fun metricReaderGivesZeroOnFailure() {
        assertEquals(0, ReflectiveMetricReader.readValue(app))
    }

    @Test
    fun mediaUris() {
        val image = Uri.parse("content://media/external/images/media/1")
        val video = Uri.parse("content://media/external/video/media/1")
        assertTrue(MediaUriUtils.isMediaImage(image) && !MediaUriUtils.isVideoUri(image))
        assertTrue(MediaUriUtils.isVideoUri(video) && !MediaUriUtils.isMediaImage(video))
        assertFalse(MediaUriUtils.isMediaUri(Uri.parse("file://media/external/images/media/1")))
        assertFalse(MediaUriUtils.isMediaUri(Uri.parse("content://other/external/images/media/1")))
        // 512 by 384 is the accepted limit: one more on either side fails, and Int.MIN_VALUE on
        // either side must fail too.
        assertTrue(MediaUriUtils.isValidSize(512, 384))
        assertFalse(MediaUriUtils.isValidSize(513, 384) || MediaUriUtils.isValidSize(512, 385))
        assertFalse(MediaUriUtils.isValidSize(Int.MIN_VALUE, 1) || MediaUriUtils.isValidSize(1, Int.MIN_VALUE))
    }

    @Test
    fun callerSurfaces() {
        val data = ResultData()
        var got: ResultData? = null
        ResultCallback { got = it }.onResult(data)
        assertSame(data, got)
        val provider: IProvider = object : FragmentProvider2 {
            override val fragment = BaseFragment()
            override fun init(context: Context?) {}
        }
        // Holds only if BaseFragment extends the platform android.app.Fragment.
        assertTrue((provider as FragmentProvider2).fragment is android.app.Fragment)
    }
}
