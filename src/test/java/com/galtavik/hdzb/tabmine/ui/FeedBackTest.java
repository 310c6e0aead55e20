/*
 * Checks the feedback screen: its picture grid, its character limit and the submission stored on
 * the test server. grid idles the main looper in 50 ms steps until the picture RecyclerView has
 * exactly the wanted number of cells. addPicture taps the last cell, which is the add cell, picks
 * a generated picture from the gallery and waits for the upload toast, so after n pictures the
 * grid has n + 1 cells.
 */
package com.galtavik.hdzb.tabmine.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.galtavik.hdzb.AppTestBase;
import com.galtavik.hdzb.R;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/** A complaint or suggestion with pictures. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FeedBackTest extends AppTestBase {

    /** The grid once it has laid out {@code count} cells. */
    private static RecyclerView grid(FeedBackActivity screen, int count) {
        RecyclerView grid = screen.findViewById(R.id.rvPic);
        waitUntil(count + " cells", () -> {
            // Idling between checks lets the adapter's layout pass run, since getChildCount only
            // counts views already laid out.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return grid.getChildCount() == count;
        });
        return grid;
    }

    private static void addPicture(FeedBackActivity screen, int cells, int colour) {
        click(grid(screen, cells).getChildAt(cells - 1).findViewById(R.id.ivPic));
        pickFromGallery(screen, picture("feedback" + cells + ".png", colour));
        waitForToast("图片上传成功");
        // Resetting keeps the next waitForToast from matching this upload's toast again.
        ShadowToast.reset();
    }

    @Test
    public void feedbackWithTextAndPicturesIsStored() {
        shadowOf((Application) app()).grantPermissions(Manifest.permission.CAMERA);
        signIn(SEED_MOBILE, SEED_PASSWORD);
        FeedBackActivity screen = openFromMine(R.id.llFeedBack, FeedBackActivity.class);
        View commit = screen.findViewById(R.id.tvCommit);
        // Empty content is rejected first, before any picture is added.
        click(commit);
        assertEquals("请输入要反馈的内容", ShadowToast.getTextOfLatestToast());

        addPicture(screen, 1, 0xFF22AA66);
        addPicture(screen, 2, 0xFF6622AA);
        RecyclerView grid = grid(screen, 3);
        assertEquals(View.VISIBLE, grid.getChildAt(0).findViewById(R.id.ivDel).getVisibility());
        // Picture cells show a delete icon; the trailing add cell hides it, which is how the last
        // cell is told apart.
        assertEquals(View.GONE, grid.getChildAt(2).findViewById(R.id.ivDel).getVisibility());
        click(grid.getChildAt(0).findViewById(R.id.ivDel));
        // Deleting the first picture leaves one picture and the add cell, so two cells.
        grid(screen, 2);

        TextView content = screen.findViewById(R.id.etContent);
        // Typing 301 characters is cut to 300, and the counter reads 300/300.
        type(content, "x".repeat(301));
        assertEquals(300, content.length());
        assertEquals("300/300", text(screen, R.id.tvCount));
        type(content, "发货太慢了");
        assertEquals("5/300", text(screen, R.id.tvCount));
        pause(600);
        click(commit);
        waitForToast("提交成功");
        assertTrue(screen.isFinishing());

        List<JSONObject> stored = server.recordsOf(SEED_MOBILE, "feedback");
        assertEquals(1, stored.size());
        assertEquals("发货太慢了", stored.get(0).getString("problemStatement"));
        List<String> pictures = stored.get(0).getJSONArray("picturePaths").toJavaList(String.class);
        assertEquals(1, pictures.size());
        // Only the remaining picture's path is stored, and it also appears among the server's
        // stored files.
        assertTrue(pictures.get(0).startsWith("1/"));
        assertTrue(server.storedFiles().containsAll(pictures));
    }
}
