/*
 * Declares public string constants only, with no behavior. They are grouped by the screens named
 * in their trailing comments: home-page entries, the picture-guessing game modes, answer-start
 * keys, the colour-filling game, the start page and the personal menu. Most values repeat the
 * field name as text; TYPE_TAG is upper case in code but "type_tag" as text.
 */
package com.jalvivan.libbasecoreui.utils;

public class IntentKey {
    /**
     * The home_board_ keys name the picture-guessing entry and its sub-modes as reached from the
     * home page.
     */
    public static final String home_board_entry = "home_board_entry";//主页-看图猜字

    public static final String home_board_classic = "home_board_classic";//主页-看图猜字-我只认识这些字
    public static final String home_board_traditional = "home_board_traditional";//主页-看图猜字-传统看图猜字
    public static final String home_board_trend = "home_board_trend";//主页-看图猜字-看图猜成语
    public static final String home_board_hit = "home_board_hit";//主页-看图猜字-脑洞看图猜字
    public static final String home_board_more = "home_board_more"; //主页 -看图猜字-更多玩法
    public static final String home_board_next = "home_board_next"; //选择关卡
    public static final String home_board_start = "home_board_start";//开始答题

    /**
     * Unlike its neighbours, this key's comment describes a question-bank type rather than a
     * screen.
     */
    public static final String TYPE_TAG = "type_tag"; //题库类型  官方题库数据

    /**
     * Start keys for three other game modes, matching the home_qihuayiduo, home_xiangcun and
     * home_guseguxiang entries below.
     */
    public static final String home_qihuayiduo_start = "home_qihuayiduo_start";//开始答题 奇画一多
    public static final String home_xiangcun_start = "home_xiangcun_start";//开始答题 乡村碑刻
    public static final String home_guseguxiang_start = "home_guseguxiang_start";//开始答题 古色古香


    public static final String home_huaduo = "home_huaduo";//主页-奇画一多
    public static final String home_qihuayiduo = "home_qihuayiduo";//主页-奇画一多-奇画的图
    public static final String home_taohua = "home_taohua"; //主页-奇画一多-桃花岛
    public static final String home_dongwu = "home_dongwu"; //主页-奇画一多-动物园
    public static final String home_yifu = "home_yifu"; //主页-奇画一多-衣服
    public static final String home_xiangcun = "home_xiangcun"; //主页-乡村碑刻
    public static final String home_guseguxiang = "home_guseguxiang"; //主页-乡愁乡恋

    /**
     * Keys for the three home-page tab buttons.
     */
    public static final String home_mebutton = "home_mebutton";       //主页-我的
    public static final String home_boardbutton = "home_boardbutton";        //主页-看图猜字
    public static final String home_colorfillingbutton = "home_colorfillingbutton"; //主页-填色游戏


    public static final String starup_page = "starup_page";            //APP启动页

    public static final String colorfilling_start = "colorfilling_start" ;  //填色游戏-主页-手绘
    public static final String colorfilling_all = "colorfilling_all" ;  //填色游戏-主页-看全部


    /**
     * Personal-menu keys, all sharing the me_ prefix.
     */
    public static final String me_recommend = "me_recommend" ; //推荐
    public static final String me_myself = "me_myself" ; //关于我们
    public static final String me_about = "me_about" ;
    public static final String me_feedback = "me_feedback" ; //意见与反馈
    public static final String me_contect = "me_contect" ;
    public static final String me_policy = "me_ policy" ; //隐私与协议
    public static final String me_useragreement = "me_useragreement" ; //用户协议
    public static final String me_questation = "me_questation" ; //联系我们







    /**
     * The board_ keys repeat the home_board_ set under a shorter prefix, plus board_add, so each
     * one has a value distinct from its home_board_ twin.
     */
    public static final String board_add = "board_add"; //看图猜字--增加题库
    public static final String board_classic = "board_classic";//主页-看图猜字-我只认识这些字
    public static final String board_traditional = "board_traditional";//主页-看图猜字-传统看图猜字
    public static final String board_trend = "board_trend";//主页-看图猜字-看图猜成语
    public static final String board_hit = "board_hit";//主页-看图猜字-脑洞看图猜字
    public static final String board_more = "board_more"; //主页 -看图猜字-更多玩法
    public static final String board_next = "board_next"; //选择关卡
    public static final String board_start = "board_start";//开始答题
}
