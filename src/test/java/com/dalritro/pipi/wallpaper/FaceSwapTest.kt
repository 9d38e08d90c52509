/*
 * Each test drives the app under Robolectric through its own AppDriver, against one Backend server
 * that the @ClassRule keeps for the whole class. Assertions read the server's recorded request
 * paths, the activities the driver started and the dialogs shown. setUp gives the device an
 * ANDROID_ID built from the test's name and clears the preferences. openTemplateAndPickFace then
 * marks that device on the server, launches, writes a photo with the requested number of faces,
 * opens the detail page and picks the photo. idle advances the main looper in small steps with
 * short real sleeps, so work from other threads can post back.
 */
package com.dalritro.pipi.wallpaper

import android.app.Activity
import android.os.Environment
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.brimelor.base.tc.DetectResponse
import com.brimelor.base.tc.TCKeyBean
import com.brimelor.base.tc.TCNetServer
import com.brimelor.wallpaper.base.enum_class.FunctionScene
import com.dalritro.pipi.wallpaper.detail.SpecialEffectsModuleHelper
import com.dalritro.pipi.wallpaper.detail.activity.EffectsDetailAct
import com.dalritro.pipi.wallpaper.detail.activity.MakeResultAct
import com.dalritro.pipi.wallpaper.detail.activity.MakingAct
import com.dalritro.pipi.wallpaper.detail.elment.CustomerFeedbackSatisfyDialog
import com.dalritro.pipi.wallpaper.detail.elment.MakeResultSaveSuccessDialog
import com.dalritro.pipi.wallpaper.detail.elment.SaveSuccessCustomerFeedbackDialog
import com.dalritro.pipi.wallpaper.dialog.ImgFaceSelectDialog
import com.dalritro.pipi.wallpaper.home.bean.MaterialBean
import java.awt.Color
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestName
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.FaceDetectCallback

/**
 * From the started app a template of the photo face swap is opened, the face photo
 * is picked from the Pictures folder and checked by face detection, MakingAct uploads, submits and
 * polls the task, MakeResultAct shows the result and saves it; then the VIP / free-count rule.
 * The face choice when the photo has several faces; the feedback on leaving a saved result.
 */
@RunWith(RobolectricTestRunner::class)
class FaceSwapTest {

    /**
     * The test's method name goes into the device id, so server-side marks such as VIP belong to
     * one test even though the server is shared.
     */
    @get:Rule
    val name = TestName()

    private lateinit var driver: AppDriver

    @Before
    fun setUp() {
        driver = AppDriver()
        // The id has to be set before openTemplateAndPickFace, which marks the same "device-" plus
        // method name on the server.
        Settings.Secure.putString(driver.app.contentResolver, Settings.Secure.ANDROID_ID, "device-" + name.methodName)
        // the app's preferences (saved selfies, free makes) are held statically: each test starts empty
        SPUtils.getInstance().clear()
    }

    /** Starts the app, opens the template's detail page as a tap in the list does, taps "set". */
    private fun openTemplateAndPickFace(vip: Boolean, videoNo: String, faces: Int = 1): Activity {
        // Marks this test's device on the shared server before the app launches.
        server.store.markVip("device-" + name.methodName, vip)
        driver.launch { it.javaClass.name == LaunchTest.MAIN || it.javaClass.name == LaunchTest.GENDER }
        driver.writeFacePhoto(faces)
        // materialId is "m" plus videoNo without its first character, so videoNo "v0046" gives
        // "m0046".
        val material = GsonUtils.fromJson("""{"materialId":"m${videoNo.drop(1)}","name":"t","modelCode":"img_face_change",
            "activityId":"a1","videoNo":"$videoNo","vipStatus":1,"thumbUrl":"${server.url()}/media/thumb/x.png"}""", MaterialBean::class.java)
        // Opens the detail page with a one-item list at position 0.
        EffectsDetailAct.start(driver.top, listOf(material), 0, null, FunctionScene.IMG_FACE_CHANGE)
        val detail = driver.follow(5_000, { it is EffectsDetailAct })
        // Lets the detail page's posted work run before "tvSet" is tapped.
        idle()
        driver.viewByName(detail, "tvSet")!!.performClick()
        return driver.pickFromGallery()
    }

    @Test
    fun vipUserMakesAFaceSwapFromATemplateAndSavesIt() {
        openTemplateAndPickFace(vip = true, videoNo = "v0046")
        // The long wait covers the upload, the submit and the repeated queries before the result
        // screen opens.
        val result = driver.follow(30_000, { it.javaClass.simpleName == "MakeResultAct" })
        assertEquals("MakeResultAct", result.javaClass.simpleName)
        val paths = server.requests()
        // startsWith accepts paths that extend a prefix such as "/oss/upload/". The recorded paths
        // form the failure message.
        assertTrue(paths.toString(), listOf("/tc/detect-face", "/oss/upload/", "/task/face/submit", "/task/face/query").all { p -> paths.any { it.startsWith(p) } })
        // Two or more queries show that the task was polled, not answered on the first query.
        assertTrue(paths.count { it == "/task/face/query" } >= 2)

        driver.viewByName(result, "llSave")!!.performClick()
        var saved: File? = null
        // The save is checked on the file system, so a wall-clock deadline bounds the loop. Each
        // pass idles the looper so the save can complete.
        val end = System.currentTimeMillis() + 10_000
        while (saved == null && System.currentTimeMillis() < end) {
            idle()
            saved = savedPictures().firstOrNull()
        }
        assertNotNull(saved)
        // the result is the template with the picked face in it
        val picture = ImageIO.read(saved)
        // Samples x = width/2 and y = height/8 + width/4. For example, a 1000×2000 picture gives
        // the point (500, 500).
        val centre = Color(picture.getRGB(picture.width / 2, picture.height * 1 / 8 + picture.width / 4))
        // Passes only for a strongly red pixel: red above 180 and green below 80.
        assertTrue(centre.toString(), centre.red > 180 && centre.green < 80)
    }

    /** Leaving a saved result asks whether the user is satisfied, takes the chosen reason and closes the result. */
    @Test
    fun leavingASavedResultAsksForFeedbackThenCloses() {
        openTemplateAndPickFace(vip = true, videoNo = "v0046")
        val result = driver.follow(30_000, { it is MakeResultAct })
        driver.viewByName(result, "llSave")!!.performClick()
        driver.follow(10_000, { popup() is MakeResultSaveSuccessDialog })
        // Dismisses the save-success dialog, so the feedback dialog is the next popup when
        // leaving.
        popup()!!.findViewById<View>(R.id.tvKnow).performClick()
        result.onBackPressed()
        idle()
        assertTrue(popup() is SaveSuccessCustomerFeedbackDialog)
        popup()!!.findViewById<View>(R.id.clSatisfy).performClick()
        idle()
        val satisfy = popup() as CustomerFeedbackSatisfyDialog
        // Chooses the first reason in the radio group before submitting.
        satisfy.findViewById<ViewGroup>(R.id.radioGroup).getChildAt(0).performClick()
        satisfy.findViewById<View>(R.id.tvSubmit).performClick()
        idle()
        assertTrue(result.isFinishing)
    }

    /** A photo with two faces asks which face to use; confirming it goes on to the make. */
    @Test
    fun photoWithTwoFacesAsksWhichFaceToUse() {
        openTemplateAndPickFace(vip = true, videoNo = "v0046", faces = 2)
        driver.follow(10_000, { popup() is ImgFaceSelectDialog })
        // While the face choice is open, the making screen has not been started.
        assertFalse(driver.started.any { it is MakingAct })
        popup()!!.findViewById<View>(R.id.clSure).performClick()
        assertTrue(driver.follow(10_000, { it is MakingAct }) is MakingAct)
    }

    @Test
    fun nonVipUserWithoutFreeMakesGetsTheVipOfferInsteadOfMaking() {
        // The server is shared across the class, so only the requests after this count belong to
        // this test.
        val before = server.requests().size
        openTemplateAndPickFace(vip = false, videoNo = "v0045")
        driver.follow(3_000)
        assertFalse(driver.started.any { it.javaClass.simpleName == "MakingAct" })
        assertFalse(server.requests().drop(before).contains("/task/face/submit"))
        assertTrue(ShadowDialog.getShownDialogs().any { hasView(it.window!!.decorView, "GrantVipDialog") })
    }

    @Test
    fun taskTheBackendRefusesEndsTheMakingWithoutAResult() {
        // Waits for MakingAct to finish itself; single() also requires that it was started exactly
        // once.
        openTemplateAndPickFace(vip = true, videoNo = "v9999")
        driver.follow(5_000, { it.javaClass.simpleName == "MakingAct" && it.isFinishing })
        assertTrue(driver.started.single { it.javaClass.simpleName == "MakingAct" }.isFinishing)
        assertFalse(driver.started.any { it.javaClass.simpleName == "MakeResultAct" })
    }

    @Test
    fun plainPictureWithNoFaceDoesNotStartTheMake() {
        val before = server.requests().size
        openTemplateAndPickFace(vip = true, videoNo = "v0046", faces = 0)
        driver.follow(3_000)
        val paths = server.requests().drop(before)
        assertTrue(paths.toString(), paths.contains("/tc/detect-face"))
        assertFalse(paths.contains("/task/face/submit"))
        assertFalse(driver.started.any { it.javaClass.simpleName == "MakingAct" })
        // the camera opens again for another photo
        assertEquals(2, driver.started.count { it.javaClass.simpleName == "PictureCameraActivity" })
    }

    /** A detection answer that is not JSON counts as a failed detection, as a photo without a face does. */
    @Test
    fun detectionAnswerThatIsNotJsonDoesNotStartTheMake() {
        // The original handler is kept and restored in finally, so later tests on the shared
        // server get normal detection.
        val detect = server.handler("/tc/detect-face")
        server.handle("/tc/detect-face") { "<html>busy</html>".toByteArray() }
        var onMain: Boolean? = null
        try {
            openTemplateAndPickFace(vip = true, videoNo = "v0046")
            driver.follow(3_000)
            // the failure is answered on the main thread, as a found face is
            TCNetServer(TCKeyBean("id", "key", "token")).detectFace("", 1, object : FaceDetectCallback {
                override fun onSuccess(data: DetectResponse) {}
                override fun onFailed() { onMain = Looper.myLooper() == Looper.getMainLooper() }
            })
            // Waits until the callback has recorded the thread.
            driver.follow(5_000, { onMain != null })
        } finally {
            server.handle("/tc/detect-face", detect)
        }
        assertFalse(driver.started.any { it.javaClass.simpleName == "MakingAct" })
        // The camera opens once for the first pick and once more after the failed detection.
        assertEquals(2, driver.started.count { it.javaClass.simpleName == "PictureCameraActivity" })
        assertEquals(true, onMain)
    }

    @Test
    fun backDuringTheMakeCancelsTheTaskAndOpensNoResult() {
        openTemplateAndPickFace(vip = true, videoNo = "v0046")
        val making = driver.follow(10_000, { server.requests().contains("/task/face/submit") && it.javaClass.simpleName == "MakingAct" })
        making.onBackPressed()
        idle()
        // the retain popup's exit button
        ShadowDialog.getLatestDialog().findViewById<View>(driver.app.resources.getIdentifier("tvExit", "id", driver.app.packageName)).performClick()
        driver.follow(5_000)
        assertTrue(server.requests().contains("/task/face/cancel"))
        assertTrue(making.isFinishing)
        assertFalse(driver.started.any { it.javaClass.simpleName == "MakeResultAct" })
    }

    @Test
    fun freeMakesAreAddedAndOneIsUsedPerMake() {
        // setUp cleared the preferences, so there are no free makes at the start. Adding 0 leaves
        // none, and one free make decremented twice ends with none.
        assertFalse(SpecialEffectsModuleHelper.hasFreeTimes())
        SpecialEffectsModuleHelper.addFreeTimes(0)
        assertFalse(SpecialEffectsModuleHelper.hasFreeTimes())
        SpecialEffectsModuleHelper.addFreeTimes(1)
        assertTrue(SpecialEffectsModuleHelper.hasFreeTimes())
        SpecialEffectsModuleHelper.decrementFreeTimes()
        SpecialEffectsModuleHelper.decrementFreeTimes()
        assertFalse(SpecialEffectsModuleHelper.hasFreeTimes())
    }

    /**
     * Ten rounds of 50 ms looper time and 20 ms real sleep: 500 ms on the looper and at least 200
     * ms of wall time.
     */
    private fun idle() {
        repeat(10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /**
     * Walks the external storage root and the app's external files directory recursively for .png
     * files; listOfNotNull drops a missing directory.
     */
    private fun savedPictures(): List<File> =
        listOfNotNull(Environment.getExternalStorageDirectory(), driver.app.getExternalFilesDir(null))
            .flatMap { it.walk().filter { f -> f.isFile && f.name.endsWith(".png") }.toList() }


    companion object {
        @ClassRule
        @JvmField
        val backend = Backend()
        /**
         * Reads backend.server on each access instead of keeping it in a field.
         */
        private val server get() = backend.server
    }
}
