/*
 * Drives AdCallbackAdapter, and in two cases AdEventRelay, in the roles these tests give them: a
 * node visitor that flattens a tree to text, an OSS upload callback, media-pick listeners on the
 * picture selector, and a title-bar listener on the more-info screen. Each adapter is built over a
 * target and an int code. Each is checked through what reaches that target: the text buffer, the
 * callback's list, the next started activity or the activity's finishing state.
 */
package app.ads.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.stark.more.CommonMoreInfoActivity;
import com.stark.picselect.activity.MaterialPreviewActivity;
import com.stark.picselect.activity.PictureSelectActivity;
import com.stark.picselect.entity.SelectMediaEntity;
import com.stark.usersys.lib.oss.ObaCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import ads.dispatch.AdEventRelay;
import ads.dispatch.SelectionStore;
import flc.ast.R;
import nodes.Element;
import nodes.Node;
import nodes.RawTextNode;
import nodes.TextNode;

@RunWith(RobolectricTestRunner.class)
public class AdCallbackAdapterTest {

    @Test
    public void flattensNodeTreeText() {
        Element div = new Element("div");
        Element p = new Element("p");
        p.appendChild(new TextNode("para"));
        Element pre = new Element("pre");
        pre.appendChild(new TextNode(" a  b "));
        div.appendChild(new TextNode("Hi \n there")).appendChild(p).appendChild(new TextNode("after"))
                .appendChild(new Element("br")).appendChild(new TextNode("line")).appendChild(pre)
                .appendChild(new RawTextNode(" x  y"));
        // Plain text collapses whitespace runs, so "Hi \n there" becomes "Hi there"; pre and raw
        // text keep their spaces; p, br and pre boundaries add a single space, so "line" followed
        // by the pre text " a  b " gives "line  a  b ".
        assertEquals("Hi there para after line  a  b  x  y", flatten(div));
        Element ul = new Element("ul");
        ul.appendChild(new Element("li").appendChild(new TextNode("一"))).appendChild(new Element("li").appendChild(new TextNode("二")));
        // ul directly followed by li is two boundaries, yet the result has only one space before
        // 一, so a space is never doubled.
        assertEquals("目录 一 二", flatten(new Element("div").appendChild(new TextNode("目录")).appendChild(ul)));
        // A text node that follows a closed p still gets a separating space.
        assertEquals("a b", flatten(new Element("div").appendChild(new Element("p").appendChild(new TextNode("a"))).appendChild(new TextNode("b"))));
    }

    /**
     * Code 1 makes the adapter a NodeVisitor that appends to sb during the walk; the string is
     * read only after traverse returns.
     */
    private static String flatten(Node root) {
        StringBuilder sb = new StringBuilder();
        root.traverse(new AdCallbackAdapter(sb, 1));
        return sb.toString();
    }

    @Test
    public void ossUploadResultReachesCallback() {
        List<String> got = new ArrayList<>();
        ObaCallback callback = new ObaCallback() {
            public void onSuccess(String key) { got.add(key); }
            public void onFail() { got.add("fail"); }
        };
        PutObjectRequest request = new PutObjectRequest("bucket", "avatar/1.png", "/tmp/1.png");
        // Code 16 turns OSS put results into ObaCallback calls: success hands over the request's
        // object key, and failure calls onFail with no details.
        AdCallbackAdapter adapter = new AdCallbackAdapter(callback, 16);
        adapter.onSuccess(request, new PutObjectResult());
        adapter.onFailure(request, new ClientException("offline"), null);
        assertEquals(java.util.Arrays.asList("avatar/1.png", "fail"), got);
    }

    @Test
    public void mediaSelectionOpensPreviewAndRefreshesAndTitleBarGoesBack() {
        // Granting the media read permissions lets PictureSelectActivity set up its fragments
        // without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO);
        PictureSelectActivity activity = Robolectric.buildActivity(PictureSelectActivity.class).setup().get();
        SelectMediaEntity entity = new SelectMediaEntity();
        entity.setPath("/sdcard/a.jpg");
        // Each route pairs an adapter with the fragment whose mediaList the preview must receive:
        // codes 22 and 23 serve fragments 0 and 1 through AdCallbackAdapter, and code 20 serves
        // fragment 2 through AdEventRelay.
        Object[][] routes = {{new AdCallbackAdapter(activity.fragments[0], 22), 0}, {new AdCallbackAdapter(activity.fragments[1], 23), 1},
                {new AdEventRelay(activity.fragments[2], 20), 2}};
        for (Object[] route : routes) {
            if (route[0] instanceof AdCallbackAdapter) {
                ((AdCallbackAdapter) route[0]).onSelectMedia(3, entity);
            } else {
                ((AdEventRelay) route[0]).onSelectMedia(3, entity);
            }
            // getNextStartedActivity consumes the intent, so each round sees only its own launch;
            // the preview gets position 3 and that fragment's own list instance as sDataList.
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(MaterialPreviewActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(3, next.getIntExtra("position", -1));
            assertSame(activity.fragments[(Integer) route[1]].mediaList, MaterialPreviewActivity.sDataList);
        }
        SelectionStore.selected.clear();
        SelectionStore.selected.add(entity);
        // Code 21 over the activity refreshes the confirm label from SelectionStore, which here
        // holds one item.
        new AdCallbackAdapter(activity, 21).onSelectMedia(0, entity);
        TextView confirm = activity.findViewById(R.id.picselect_tvConfirm);
        assertEquals(activity.getString(R.string.picselect_confirm_count, 1), confirm.getText().toString());

        CommonMoreInfoActivity more = Robolectric.buildActivity(CommonMoreInfoActivity.class).setup().get();
        // Code 27 over the more-info screen makes a left title-bar click finish it, even with a
        // null view.
        new AdEventRelay(more, 27).onLeftClick(null);
        assertTrue(more.isFinishing());
    }
}
