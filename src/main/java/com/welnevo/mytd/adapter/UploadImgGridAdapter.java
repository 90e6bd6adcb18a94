/*
 * Drives an image-upload grid in which each UploadImageInfo row shows either a local picture with
 * a delete icon or a placeholder. Taps go to an OnItemClickUploadImage callback. A row whose type
 * is 更多 asks the host for local images, other rows report a single-image click, and the delete
 * icon reports the item with its row position. The adapter itself adds or removes no items; those
 * changes come from the host.
 */
package com.welnevo.mytd.adapter;

import android.net.Uri;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.welnevo.mytd.R;
import com.welnevo.mytd.entity.UploadImageInfo;

import java.io.File;
import java.util.List;

public class UploadImgGridAdapter extends BaseQuickAdapter<UploadImageInfo, BaseViewHolder> {

    private List<UploadImageInfo> list;
    /**
     * Null until set. While null, every tap in the grid is ignored. The field is read at tap time,
     * so it can be set after rows are bound.
     */
    private OnItemClickUploadImage onItemClickUploadImage;

    public void setOnItemClickUploadImage(OnItemClickUploadImage onItemClickUploadImage) {
        this.onItemClickUploadImage = onItemClickUploadImage;
    }

    public UploadImgGridAdapter(@LayoutRes int layoutResId, @Nullable List<UploadImageInfo> data) {
        super(layoutResId, data);
        this.list = data;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final UploadImageInfo item) {
        SimpleDraweeView imgvUpload = (SimpleDraweeView) helper.getView(R.id.imgv_upload);//上传的图片
        ImageView imgvDelete = (ImageView) helper.getView(R.id.imgv_delete); //删除的图标

        //设置图片
        if (item.getUrl() != null) {
            // A non-null url is treated as a local file path and loaded through a file Uri, and
            // only then is the delete icon shown.
            imgvUpload.setImageURI(Uri.fromFile(new File(item.getUrl())));
            imgvDelete.setVisibility(View.VISIBLE);
        } else {
            // Rows without a url show the placeholder background and hide the delete icon.
            imgvUpload.setBackgroundResource(R.drawable.imgv_upload_place);
            imgvUpload.setImageURI(Uri.parse(""));
            imgvDelete.setVisibility(View.GONE);
        }


        imgvUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The 更多 type marks the add-more tile, which requests local images instead of
                // reporting a single-image click.
                if (item.getType().equals("更多")) {  //更多的话直接获取本地图片列表
                    if (onItemClickUploadImage != null) {
                        onItemClickUploadImage.getLocalImage(item);
                    }
                } else { //点击单张图片
                    if (onItemClickUploadImage != null) {
                        // getLayoutPosition is taken when the tap happens, so it reflects the
                        // row's current place in the grid.
                        onItemClickUploadImage.singleClickImage(item, helper.getLayoutPosition());
                    }
                }
            }
        });

        //移除
        imgvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickUploadImage != null) {
                    // The delete tap passes the item and its current position, and the row stays
                    // in place until the host changes the data.
                    onItemClickUploadImage.deleteClickImage(item, helper.getLayoutPosition());
                }
            }
        });

    }

    public interface OnItemClickUploadImage {
        void getLocalImage(UploadImageInfo item); //调用获取予本地图片

        void deleteClickImage(UploadImageInfo item, int position); //当点击删除的时候将item回传回去

        void singleClickImage(UploadImageInfo item, int position); //点击单个照片
    }

}
