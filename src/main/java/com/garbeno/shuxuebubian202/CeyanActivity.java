/*
 * Lists a textbook's contents and opens the answer screen for the tapped row. On create it first
 * starts DialogActivity if the privacy flag is not set. Then setData fills two lists that are
 * handed to MyAdapter, so setData must run before the adapter is built. Two radio buttons jump to
 * the practice and story screens, and a menu item opens the about screen. Back must be pressed
 * twice within two seconds to close the screen.
 */
package com.garbeno.shuxuebubian202;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Toast;

import com.garbeno.myapplication003.MyAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CeyanActivity extends AppCompatActivity {
    /**
     * Every row of the contents as a map with keys itemTitle and shengziOr; a row's position here
     * is the index the answer screen uses.
     */
    private List<Map<String, String>> mylist = new ArrayList<Map<String, String>>();
    //分割条目的集合
    private List<Map<String, String>> splitList = new ArrayList<Map<String, String>>();
    private long firstTime=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ceyan);

        //尚未同意隐私协议时弹出对话框
        SharedPreferences sp1 = getSharedPreferences("yingsi", MODE_PRIVATE);
        // Only the exact stored string "false", or no stored value, counts as not yet agreed; any
        // other value skips the dialog.
        String yingsiOk= sp1.getString("yingsiOk", "false");
        if(yingsiOk.equals("false"))
        {
            Intent intent = new Intent(this, DialogActivity.class);
            // The dialog is started on top, but onCreate keeps going, so the list is built behind
            // it either way.
            startActivity(intent);
        }

        //构造ListView以及ListView与Adapter绑定

        ListView list = this.findViewById(R.id.MyListView);
        //setData()填充条目列表和分割条目列表
        setData();
        // The adapter receives the very list objects that setData filled.
        MyAdapter adapter = new MyAdapter(CeyanActivity.this, mylist, splitList);
        list.setAdapter(adapter);

        RadioButton lianxi = this.findViewById(R.id.radioButton2);
        //为按钮绑定一个监听器
        lianxi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent();
                /* 指定intent要启动的类 */
                intent.setClass(CeyanActivity.this, LianxiActivity.class);
                //清除栈中位于目标activity之上的activity
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                /* 启动一个新的Activity */
                startActivity(intent);

            }
        });
        RadioButton gushi = this.findViewById(R.id.radioButton3);
        //为按钮绑定一个监听器
        gushi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent();
                /* 指定intent要启动的类 */
                intent.setClass(CeyanActivity.this, GushiActivity.class);
                //清除栈中位于目标activity之上的activity
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                /* 启动一个新的Activity */
                startActivity(intent);

            }
        });

        // Tapping any row, unit headings included, opens Zhanshi3Activity with the row's position,
        // title and shengziOr value as string extras.
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> adapterView, View view, final int position, long id) {

                @SuppressWarnings("unchecked")
                Map<String, String> result = (Map<String, String>) adapterView.getItemAtPosition(position);
                Intent intent = new Intent(CeyanActivity.this,Zhanshi3Activity.class);
                Bundle bundle = new Bundle();
                // The position is sent as text, and the answer screen parses it back to index its
                // 40-image array; e.g. tapping 第2节 分数乘分数 at position 2 sends "2" and shows the
                // third image.
                bundle.putCharSequence("kebenNum", ""+position);
                String kebenName=result.get("itemTitle");
                bundle.putCharSequence("kebenName", ""+kebenName);

                // shengziOr is yes for lesson rows and no for unit headings, taken from the third
                // column of the table.
                String shengziOr=result.get("shengziOr");
                bundle.putCharSequence("shengziOr",shengziOr);
                intent.putExtras(bundle);
                startActivity(intent);

            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    // 菜单事件
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        switch (item.getItemId()) {
            case R.id.action_cart:

                Intent intent = new Intent();
                /* 指定intent要启动的类 */
                intent.setClass(this, AboutActivity.class);
                // NO_HISTORY keeps AboutActivity out of the back stack once the user leaves it.
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                /* 启动一个新的Activity */
                startActivity(intent);

                break;

        }

        // The superclass result is returned for every item, including action_cart after it has
        // been handled.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds one map per table row into mylist and also adds the unit-heading rows to splitList,
     * so each heading's map sits in both lists as the same object. It appends without clearing, so
     * it runs once per activity instance.
     */
    private void setData() {
        // Each row holds the title, a flag where false marks a unit heading, and the shengziOr
        // value. There are 40 rows, matching the 40 answer images in Zhanshi3Activity, so adding
        // or removing a row shifts which image every later row shows.
        String kebenMulu[][] = {
                {"第一单元 分数乘法", "false","no"},
                {"第1节 分数乘整数", "true","yes"},
                {"第2节 分数乘分数", "true","yes"},
                {"第3节 小数乘分数", "true","yes"},
                {"第4节 整数乘法运算定律推广到分数", "true","yes"},
                {"第5节 连续求一个数的几分之几是多少的问题", "true","yes"},
                {"第6节 稍复杂的求一个数的几分之几是多少的问题", "true","yes"},
                {"第二单元 位置与方向（二）", "false","no"},
                {"第1节 确定位置", "true","yes"},
                {"第2节 描述简单的路线图", "true","yes"},
                {"第三单元 分数除法", "false","no"},
                {"1.倒数的认识", "true","yes"},
                {"2.分数除法 第1节 分数除以整数", "true","yes"},
                {"2.分数除法 第2节 一个数除以分数", "true","yes"},
                {"2.分数除法 第3节 分数混合运算", "true","yes"},
                {"2.分数除法 第4节 解决问题（1）", "true","yes"},
                {"2.分数除法 第5节 解决问题（2）", "true","yes"},
                {"第四单元 比", "false","no"},
                {"第1节 比的意义", "true","yes"},
                {"第2节 比的基本性质", "true","yes"},
                {"第3节 按一定的比分配问题", "true","yes"},
                {"第五单元 圆", "false","no"},
                {"1.圆的认识", "true","yes"},
                {"2.圆的周长", "true","yes"},
                {"3.圆的面积 第1节 圆的面积公式的推导", "true","yes"},
                {"3.圆的面积 第2节 解决问题", "true","yes"},
                {"4.扇形", "true","yes"},
                {"第六单元 百分数（一）", "false","no"},
                {"第1节 百分数的意义和读写法", "true","yes"},
                {"第2节 百分率，百分数和分数、小数的互化", "true","yes"},
                {"第3节 求一个数比另一个数多（少）百分之几", "true","yes"},
                {"第4节 求比一个数多（少）百分之几的数是多少", "true","yes"},
                {"第七单元 扇形统计图", "false","no"},
                {"扇形统计图", "true","yes"},
                {"第八单元 数学广角-数与形", "false","no"},
                {"数学广角-数与形", "true","yes"},
                {"第九单元 总复习", "false","no"},
                {"领域一 数与代数", "true","yes"},
                {"领域二 图形与几何", "true","yes"},
                {"领域三 统计与数学思考", "true","yes"}
        };

        for (int i = 0; i < kebenMulu.length; i++) {
            Map<String, String> map = new HashMap<>();
            map.put("itemTitle", kebenMulu[i][0]);
            map.put("shengziOr", kebenMulu[i][2]);
            mylist.add(map);
            //单元标题作为分割条目
            if(kebenMulu[i][1]=="false")
            {

                splitList.add(map);
            }

        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event){
        // Back always returns true, so the system's default back action never runs here; other
        // keys go to the superclass.
        boolean exit = true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // A second press inside the window closes the activity; a first press only sets the
            // flag.
            if(mIsExit){
                finish();
            }else{
                Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT).show();
                mIsExit=true;
                // After 2000 ms the flag clears, so a later press starts over. E.g. presses at 0 s
                // and 1.5 s close the screen, while presses at 0 s and 2.5 s just show the toast
                // twice.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mIsExit=false;
                    }
                }, 2000);
            }
        }else {
            exit = super.onKeyDown(keyCode, event);
        }
        return exit;
    }
    /**
     * True only in the two seconds after a first Back press; starts false.
     */
    private boolean mIsExit;
}
