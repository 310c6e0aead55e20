/*
 * Exercises the service center screens against the test server. The center lists question types
 * and hot questions, a type or a hot question opens search or detail, and the search screen checks
 * its keyword before listing matches. Each test signs in first. It then navigates from Home or
 * builds the activity directly with the intent extras the center passes: code and value for a
 * type, id and title for a question. Lists are read through texts over the laid-out rows, so
 * expectations cover only rows on screen.
 */
package com.galtavik.hdzb.tabmain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtavik.hdzb.R;
import com.galtavik.hdzb.tabmain.servicecenter.QuestionDetailActivity;
import com.galtavik.hdzb.tabmain.servicecenter.SearchQuestionActivity;
import com.galtavik.hdzb.tabmain.servicecenter.ServiceCenterActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Service center, question search by keyword or type, a question's answer. */
public class ServiceCenterTest extends TabMainTestBase {

    @Test
    public void serviceCenterShowsTypesAndHotQuestionsAndOpensThem() {
        signIn(SEED_MOBILE, SEED_PASSWORD);
        ServiceCenterActivity center = openFromHome("服务中心", ServiceCenterActivity.class);
        RecyclerView types = center.findViewById(R.id.recyclerviewType);
        RecyclerView hot = center.findViewById(R.id.recyclerview);
        // The types arrive asynchronously, so the test waits until four rows are laid out.
        waitUntil("question types", () -> types.getChildCount() == 4);
        assertEquals(List.of("账户问题", "订单问题", "库存问题", "收益问题"), texts(types, R.id.tvQuestionTitle));
        assertEquals(List.of("如何进行实名认证？", "银行转账支付后多久审核？", "如何把库存划拨给下级代理？"), texts(hot, R.id.tvServiceCenterTitle));

        // Row 1 is the order-questions type, and the search screen titles itself with the type's
        // name.
        click(row(types, 1));
        SearchQuestionActivity byType = next(center, SearchQuestionActivity.class);
        assertEquals("订单问题", text(byType, R.id.ab_title));
        click(row(hot, 1));
        QuestionDetailActivity detail = next(center, QuestionDetailActivity.class);
        assertEquals("银行转账支付后多久审核？", text(detail, R.id.tvDetailTitle));
        // Tapping the search box opens keyword mode, which carries no "code" extra; the null check
        // confirms it.
        click(center.findViewById(R.id.etCondition));
        assertNull(next(center, SearchQuestionActivity.class).getIntent().getStringExtra("code"));

        // Customer service is offline here, so only the alert dialog's message is checked.
        click(center.findViewById(R.id.stvCustomerService));
        assertEquals("客服暂时不在线，请稍后再试", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void searchByKeywordChecksItAndListsTheMatchesAndATypeListsItsQuestions() {
        signIn(SEED_MOBILE, SEED_PASSWORD);
        SearchQuestionActivity search = Robolectric.buildActivity(SearchQuestionActivity.class,
                new Intent(app(), SearchQuestionActivity.class)).setup().get();
        assertEquals("问题搜索", text(search, R.id.ab_title));
        EditText keyword = search.findViewById(R.id.etCondition);
        RecyclerView list = search.findViewById(R.id.recyclerview);

        // An empty keyword is refused with a toast before any list is shown.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitForToast("请输入关键字");
        // The keyword is typed with surrounding spaces and still yields matches. The first match's
        // title lacks the keyword, so matching is not limited to titles.
        type(keyword, " 审核 ");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil("matches", () -> texts(list, R.id.tvServiceCenterTitle).equals(List.of("如何进行实名认证？", "银行转账支付后多久审核？")));
        click(row(list, 1));
        // The second match carries id 3, which reaches the detail screen as a string extra.
        assertEquals("3", next(search, QuestionDetailActivity.class).getIntent().getStringExtra("id"));
        type(keyword, "快递");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // With no matches the list shows one empty-data row, so the test checks both the empty
        // text and the absence of title rows.
        waitUntil("the empty view alone", () -> texts(list, R.id.emptyDataTv).equals(List.of("暂无数据"))
                && texts(list, R.id.tvServiceCenterTitle).isEmpty());
        // Clearing earlier toasts lets the next assertion read only the one from IME_ACTION_DONE.
        // The box still holds text at that point, yet the same keyword toast appears.
        ShadowToast.reset();
        keyword.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("请输入关键字", ShadowToast.getTextOfLatestToast());

        // Code "01" with its name opens type mode, where the search bar is GONE and the title is
        // the type name.
        Intent byType = new Intent(app(), SearchQuestionActivity.class).putExtra("code", "01").putExtra("value", "账户问题");
        SearchQuestionActivity account = Robolectric.buildActivity(SearchQuestionActivity.class, byType).setup().get();
        RecyclerView rows = account.findViewById(R.id.recyclerview);
        waitUntil("questions of the type", () -> texts(rows, R.id.tvServiceCenterTitle).equals(List.of("如何进行实名认证？", "忘记登录密码怎么办？")));
        assertEquals(View.GONE, account.findViewById(R.id.sllSearch).getVisibility());
        assertEquals("账户问题", text(account, R.id.ab_title));
    }

    @Test
    public void aQuestionShowsItsAnswerAndAnUnknownOneSaysSo() {
        signIn(SEED_MOBILE, SEED_PASSWORD);
        // The answer is loaded by the "id" extra; the title extra does not supply it.
        Intent intent = new Intent(app(), QuestionDetailActivity.class).putExtra("id", "5").putExtra("title", "如何把库存划拨给下级代理？");
        QuestionDetailActivity detail = Robolectric.buildActivity(QuestionDetailActivity.class, intent).setup().get();
        TextView answer = detail.findViewById(R.id.tvDetailContent);
        waitUntil("answer", () -> answer.getText().toString().equals("进入产品管理，点击“产品出库”，选择下级代理和产品数量后确认出库。"));
        assertEquals("问题解答", text(detail, R.id.ab_title));

        // An id the server lacks gives a toast and leaves the answer text empty.
        intent = new Intent(app(), QuestionDetailActivity.class).putExtra("id", "99").putExtra("title", "不存在的问题");
        QuestionDetailActivity unknown = Robolectric.buildActivity(QuestionDetailActivity.class, intent).setup().get();
        waitForToast("问题不存在");
        assertEquals("", text(unknown, R.id.tvDetailContent));
    }
}
