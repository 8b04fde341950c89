// Stand-in for the maker's com.stark.articlegen.lib.ArticleGenModule (its article service over the maker's server, served by
// no registry): composes an article on the device from the theme, of about the asked length in characters, with no network,
// and hands it back on the main thread.
package com.stark.articlegen.lib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Random;

import stark.common.basic.retrofit.INewReqRetCallback;

public class ArticleGenModule {
    private static final ArticleGenModule API = new ArticleGenModule();

    private static final String[] OPENINGS = {"%s，是一个值得慢慢品味的话题。", "提笔写下“%s”，思绪便悄悄展开。",
            "每个人的一生中，总有一些关于%s的故事。", "我想好好写一写%s。"};
    // A lead naming the theme and a follow-up are joined into one sentence.
    private static final String[] LEADS = {"说起%s，", "每当想到%s，", "一提到%s，", "细细回味%s，", "当我真正走近%s，",
            "关于%s，", "回头再看%s，", "和朋友聊起%s，"};
    private static final String[] FOLLOWS = {"心里总会泛起一阵温暖。", "我总能想起许多难忘的片段。", "才发现它远比想象中丰富。",
            "我们往往有说不完的话。", "其中的滋味只有自己明白。", "它教会了我耐心与坚持。", "平凡的日子也变得闪闪发光。",
            "许多道理在不经意间变得清晰。", "我更加懂得珍惜眼前的一切。", "那些细节依旧历历在目。"};
    private static final String[] ASIDES = {"%s不只是一个词，更是一段经历。", "%s让人学会了观察，也学会了思考。",
            "时间会冲淡很多东西，却冲不淡真切的感受。", "生活从来不缺少美，缺少的是发现美的眼睛。", "也许答案并不唯一，但寻找本身就有意义。",
            "在%s面前，每个人都是学生。"};
    private static final String[] CLOSINGS = {"这便是我心中的%s。", "愿我们都能在%s里找到属于自己的答案。", "关于%s，我还会继续写下去。"};

    public static ArticleGenModule articleGenApi() {
        return API;
    }

    public void genArticle(Context context, String theme, int maxLength, INewReqRetCallback<String> callback) {
        Random random = new Random();
        String closing = String.format(pick(random, CLOSINGS), theme);
        StringBuilder article = new StringBuilder(String.format(pick(random, OPENINGS), theme));
        String last = "";
        for (int sentences = 1; ; sentences++) {
            String sentence;
            do {
                sentence = random.nextInt(3) == 0 ? String.format(pick(random, ASIDES), theme)
                        : String.format(pick(random, LEADS), theme) + pick(random, FOLLOWS);
            } while (sentence.equals(last));
            last = sentence;
            if (sentences % 4 == 0) {
                sentence = "\n" + sentence;
            }
            if (article.length() + sentence.length() + closing.length() > maxLength) {
                break;
            }
            article.append(sentence);
        }
        article.append(closing);
        if (article.length() > maxLength) {
            article.setLength(Math.max(maxLength - 1, 0));
            article.append("。");
        }
        String text = article.toString();
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(0, null, text));
    }

    private static String pick(Random random, String[] items) {
        return items[random.nextInt(items.length)];
    }
}
