/*
 * Lists the group category codes as int constants in two levels. Each first-level category takes a
 * multiple of 0x10000, and its second-level codes add a small offset, with + 0xffff used for that
 * category's other entry. For example, COMPANY_TWO_CLASS_DEPARTMENT is 0x20000 + 2 = 0x20002, and
 * clearing its low 16 bits gives back COMPANY_CLASS.
 */
package com.melvabex.sdk.api.group;

/**
 * Interface fields are implicitly public static final compile-time constants, so callers compile
 * the numbers in, and changing a value means rebuilding those callers.
 */
public interface GroupClassConstant {

    //教育类,一级
    int EDUCATION_CLASS = 0x10000;
    //教育类,二级, alumnus校友,parent家长,teacher老师,other其它
    int EDUCATION_TWO_CLASS_ALUMNUS = EDUCATION_CLASS + 1;
    int EDUCATION_TWO_CLASS_PARENT = EDUCATION_CLASS + 2;
    int EDUCATION_TWO_CLASS_TEACHER = EDUCATION_CLASS + 3;
    int EDUCATION_TWO_CLASS_OTHER = EDUCATION_CLASS + 0xffff;



    //行业类，一级
    int COMPANY_CLASS = 0x20000;
    //行业类，二级,colleague同事,department部门,other其它
    int COMPANY_TWO_CLASS_COLLEAGUE = COMPANY_CLASS + 1;
    int COMPANY_TWO_CLASS_DEPARTMENT = COMPANY_CLASS + 2;
    int COMPANY_TWO_CLASS_OTHER = COMPANY_CLASS + 0xffff;



    //贸易类,一级
    int TRADE_CLASS = 0x30000;
    //贸易类,二级 logistics:物流,freight:货运,car:汽车,dining:餐饮,tourism:旅游,taxi:出租车,finance_taxation:金融与税收,other:其他
    int TRADE_TWO_CLASS_LOGISTICS = TRADE_CLASS + 1;
    int TRADE_TWO_CLASS_FREIGHT = TRADE_CLASS + 2;
    /**
     * Declaration order here is not numeric order: TAXI is +6 while CAR through TOURSIM take +3 to
     * +5, so a new code must be checked against the numbers, not against its line position.
     */
    int TRADE_TWO_CLASS_TAXI = TRADE_CLASS + 6;
    int TRADE_TWO_CLASS_CAR = TRADE_CLASS + 3;
    int TRADE_TWO_CLASS_DINING = TRADE_CLASS + 4;
    int TRADE_TWO_CLASS_TOURSIM = TRADE_CLASS + 5;
    int TRADE_TWO_CLASS_FINANCE_TAXATION = TRADE_CLASS + 7;
    int TRADE_TWO_CLASS_OTHER = TRADE_CLASS + 0xffff;



    //交友类,一级
    int MAKE_FRIEND_CLASS = 0x50000;
    //交友类,二级 tourism旅游,fleet车队,other其他
    int MAKE_FRIEND_TWO_CLASS_TOURSIM = MAKE_FRIEND_CLASS + 1;
    int MAKE_FRIEND_TWO_CLASS_FLEET = MAKE_FRIEND_CLASS + 2;
    int MAKE_FRIEND_TWO_CLASS_OTHER = MAKE_FRIEND_CLASS + 0xffff;



    //兴趣类,一级
    int INTERSET_CLASS = 0x40000;
    //兴趣类,二级 photo摄影,wirless无线电爱好者,torsim旅游,outdoor户外,read读书,music音乐,other其他
    int INTERSET_TWO_CLASS_PHOTO = INTERSET_CLASS + 1;
    int INTERSET_TWO_CLASS_WIRLESS = INTERSET_CLASS + 2;
    int INTERSET_TWO_CLASS_TORSIM = INTERSET_CLASS + 3;
    int INTERSET_TWO_CLASS_OUTDOOR = INTERSET_CLASS + 4;
    int INTERSET_TWO_CLASS_READ = INTERSET_CLASS + 5;
    int INTERSET_TWO_CLASS_MUSIC = INTERSET_CLASS + 6;
    int INTERSET_TWO_CLASS_OTHER = INTERSET_CLASS + 0xffff;



    //休闲类,一级
    int LEISUER_CLASS = 0x60000;
    //休闲类,二级 sauna桑拿,table_game桌游,KTV,tea_culture茶文化,self_driving自驾,other其它
    int LEISUER_TWO_CLASS_SAUNA = LEISUER_CLASS + 1;
    int LEISUER_TWO_CLASS_TABLE_GAME = LEISUER_CLASS + 2;
    int LEISUER_TWO_CLASS_KTV = LEISUER_CLASS + 3;
    int LEISUER_TWO_CLASS_TEA_CULTURE = LEISUER_CLASS + 4;
    int LEISUER_TWO_CLASS_SELF_DRIVING = LEISUER_CLASS + 5;
    int LEISUER_TWO_CLASS_OTHER = LEISUER_CLASS + 0xffff;



    //热门类,一级
    int HOT_CLASS = 0x77000000;

    //热门类,二级 top10, more
    int HOT_CLASS_TOP10 = HOT_CLASS + 1;
    /**
     * HOT_CLASS sits far outside the 0x10000 layout at 0x77000000, which makes TOP10 0x77000001
     * and MORE 0x77000002.
     */
    int HOT_CLASS_MORE = HOT_CLASS + 2;




    //家庭类,一级
    int FAMILY_CLASS = 0x70000;
    //家庭类,二级,other其它
    int FAMILY_TWO_CLASS_OTHER = FAMILY_CLASS + 0xffff;



    //读书,一级
    int BOOK_CLUB_CLASS = 0xf0000;
    //读书,二级
    int BOOK_CLUB_TWO_CLASS_YIXIAOYIXI = BOOK_CLUB_CLASS + 1;



    /**
     * Equals Integer.MAX_VALUE, which is above every other code here, and it has no second-level
     * entries.
     */
    int OTHER_CLASS = 0x7fffffff;
}
