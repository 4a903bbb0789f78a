/*
 * Lists the albums returned by AlbumHelper and, when one is tapped, opens ImageGridActivity with
 * that album's images, its name and the chat session key. The album list is loaded once in
 * onCreate and handed to the adapter. A RESULT_OK back from the grid closes this screen too, and
 * the back button returns RESULT_OK with no data, so a caller sees RESULT_OK on both paths. On
 * destroy, the list is cleared and the adapter is released.
 */
package com.brivazo.tt.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.brivazo.tt.R;
import com.brivazo.tt.ui.adapter.album.AlbumAdapter;
import com.brivazo.tt.ui.adapter.album.AlbumHelper;
import com.brivazo.tt.ui.adapter.album.AlbumItem;
import com.brivazo.tt.ui.base.BaseActivity;
import com.brivazo.tt.ui.widget.ItemClickHelper;
import com.brivazo.tt.utils.Logger;

import java.io.Serializable;
import java.util.ArrayList;

public class AlbumActivity extends BaseActivity implements ItemClickHelper.OnItemClickListener {
    private RecyclerView recyclerView;
    private AlbumAdapter albumAdapter;
    /**
     * Public and static, so other classes can read the placeholder bitmap without an instance; it
     * is decoded again on every onCreate.
     */
    public static Bitmap defaultImage = null;
    private ArrayList<AlbumItem> albumList;
    private String sessionKey;
    Logger logger = Logger.getLogger(AlbumActivity.class);

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getRootView());
        sessionKey = getIntent().getExtras().getString("chat_session_key");
        albumList  = (ArrayList<AlbumItem>) AlbumHelper.getInstance(this).getAlbumList(true);
        if (albumList == null) {
            logger.info("no image");
            finish();
        }
        defaultImage = BitmapFactory.decodeResource(getResources(), R.mipmap.tt_default_album_grid_image);

        initView();
        setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns RESULT_OK with no data; overridePendingTransition after finish gives the
                // closing screen the album exit animation.
                setResult(RESULT_OK, null);
                finish();
                overridePendingTransition(R.anim.tt_stay, R.anim.tt_album_exit);
            }
        });
    }

    private void initView() {
        setTitleText(R.string.title_photo);
        LayoutInflater inflate = LayoutInflater.from(this);
        View view = inflate.inflate(R.layout.activity_album, getRootView());
        recyclerView = (RecyclerView) view.findViewById(R.id.rlv_album);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        albumAdapter = new AlbumAdapter(this, albumList);
        recyclerView.setAdapter(albumAdapter);
        albumAdapter.setOnItemClickListener(this);
    }


    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(this, ImageGridActivity.class);
        // The image list must be Serializable to travel in the Intent; request code 1 routes the
        // result back to onActivityResult.
        intent.putExtra("imagelist", (Serializable) albumList.get(position).imageList);
        intent.putExtra("name", albumList.get(position).albumName);
        intent.putExtra("chat_session_key", sessionKey);
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any RESULT_OK closes the album list, whatever the request code, so a finished pick in
        // the grid also leaves this screen.
        if (resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        logger.info("onDestroy");
        // Clears and drops the list, then releases the adapter, which holds a reference to the
        // same list.
        if (albumList != null && albumList.size() > 0) {
            albumList.clear();
        }
        albumList = null;
        if (albumAdapter != null) {
            albumAdapter.release();
        }
    }
}
