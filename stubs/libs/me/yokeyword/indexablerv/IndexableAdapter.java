package me.yokeyword.indexablerv;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in for me.yokeyword:indexablerecyclerview's IndexableAdapter: setDatas sorts the items by
 * the first pinyin letter of their getFieldIndexBy() ("#" for a name that starts with no letter,
 * after Z), then by the whole pinyin unless the layout's compare mode is 0, and puts a title row
 * above each letter. The subclass makes and binds the rows; taps go to the two listeners.
 */
public abstract class IndexableAdapter<T extends IndexableEntity> {

    public interface IndexCallback<T> {
        void onFinished(List<EntityWrapper<T>> datas);
    }

    public interface OnItemContentClickListener<T> {
        void onItemClick(View v, int originalPosition, int currentPosition, T entity);
    }

    public interface OnItemTitleClickListener {
        void onItemClick(View v, int currentPosition, String indexTitle);
    }

    private static final int TYPE_TITLE = 0;
    private static final int TYPE_CONTENT = 1;

    final List<EntityWrapper<T>> mWrappers = new ArrayList<>();
    IndexableLayout mLayout;
    private OnItemContentClickListener<T> mContentListener;
    private OnItemTitleClickListener mTitleListener;

    public abstract RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent);

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    public abstract void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle);

    public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity);

    public void setOnItemContentClickListener(OnItemContentClickListener<T> listener) {
        mContentListener = listener;
    }

    public void setOnItemTitleClickListener(OnItemTitleClickListener listener) {
        mTitleListener = listener;
    }

    public void setDatas(List<T> datas, IndexCallback<T> callback) {
        List<EntityWrapper<T>> items = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            String pinyin = PinyinUtil.getPingYin(datas.get(i).getFieldIndexBy()).toUpperCase();
            char first = pinyin.length() > 0 ? pinyin.charAt(0) : '#';
            String index = first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#";
            items.add(new EntityWrapper<>(index, pinyin, datas.get(i), i));
        }
        final boolean allLetters = mLayout != null && mLayout.mCompareMode != 0;
        Collections.sort(items, new Comparator<EntityWrapper<T>>() {
            @Override
            public int compare(EntityWrapper<T> a, EntityWrapper<T> b) {
                int byIndex = a.getIndex().replace('#', '[').compareTo(b.getIndex().replace('#', '['));
                return byIndex != 0 || !allLetters ? byIndex : a.getPinyin().compareTo(b.getPinyin());
            }
        });
        mWrappers.clear();
        for (EntityWrapper<T> item : items) {
            if (mWrappers.isEmpty() || !mWrappers.get(mWrappers.size() - 1).getIndex().equals(item.getIndex())) {
                mWrappers.add(new EntityWrapper<T>(item.getIndex(), item.getIndex(), null, -1));
            }
            mWrappers.add(item);
        }
        mRecyclerAdapter.notifyDataSetChanged();
        if (mLayout != null) {
            mLayout.onDatasChanged();
        }
        // In this stub, sorting, the title rows and this callback all run on the calling thread
        // before setDatas returns. The library's layout sorts on a background thread, so its
        // callback comes later.
        if (callback != null) {
            callback.onFinished(new ArrayList<>(mWrappers));
        }
    }

    final RecyclerView.Adapter<RecyclerView.ViewHolder> mRecyclerAdapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @Override
        public int getItemViewType(int position) {
            return mWrappers.get(position).isTitle() ? TYPE_TITLE : TYPE_CONTENT;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            final RecyclerView.ViewHolder holder = viewType == TYPE_TITLE
                    ? onCreateTitleViewHolder(parent) : onCreateContentViewHolder(parent);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = holder.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    EntityWrapper<T> wrapper = mWrappers.get(position);
                    if (wrapper.isTitle() && mTitleListener != null) {
                        mTitleListener.onItemClick(v, position, wrapper.getIndex());
                    } else if (!wrapper.isTitle() && mContentListener != null) {
                        mContentListener.onItemClick(v, wrapper.getOriginalPosition(), position, wrapper.getData());
                    }
                }
            });
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            EntityWrapper<T> wrapper = mWrappers.get(position);
            if (wrapper.isTitle()) {
                onBindTitleViewHolder(holder, wrapper.getIndex());
            } else {
                onBindContentViewHolder(holder, wrapper.getData());
            }
        }

        @Override
        public int getItemCount() {
            return mWrappers.size();
        }
    };
}
