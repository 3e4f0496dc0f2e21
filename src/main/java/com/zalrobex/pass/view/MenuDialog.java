/*
 * Builds a list dialog: the Builder creates a BaseDialog, fills its RecyclerView from the inner
 * MenuAdapter, and wires 取消 and the cancel listener. setList copies the items into the adapter. A
 * row tap goes from the ViewHolder to Builder.select, which dismisses and then passes the position
 * and the very item object to OnListener.onSelected. The listener is stored as OnListener<Object>,
 * so the items given to setList reach it as they were passed.
 */
package com.zalrobex.pass.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrobex.pass.R;

import java.util.ArrayList;
import java.util.List;

/**
 * List of choices with a 取消 button, shown at the bottom unless setGravity says otherwise.
 * Picking a row dismisses the dialog and then calls onSelected with the row's position and item;
 * 取消, the back key or an outside touch call onCancel.
 */
public final class MenuDialog {

    private MenuDialog() {
    }

    public static final class Builder {

        private final BaseDialog dialog;
        private final MenuAdapter adapter;
        private OnListener<Object> listener;

        public Builder(Context context) {
            dialog = new BaseDialog(context, R.layout.dialog_menu);
            dialog.setCanceledOnTouchOutside(true);
            // BaseDialog's constructor centred the window at 80% width; bottom gravity here widens
            // it to the full screen width.
            dialog.setGravity(Gravity.BOTTOM);

            adapter = new MenuAdapter();
            RecyclerView recyclerView = dialog.findViewById(R.id.rv_menu_list);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(adapter);

            dialog.findViewById(R.id.tv_menu_cancel).setOnClickListener(v -> {
                dialog.dismiss();
                if (listener != null) {
                    listener.onCancel(dialog);
                }
            });
            // Only the back key and outside touches fire this; dismiss from 取消 or from a row does
            // not, so each path calls the listener once.
            dialog.setOnCancelListener(d -> {
                if (listener != null) {
                    listener.onCancel(dialog);
                }
            });
        }

        /** Gravity.CENTER shows the menu in the middle of the screen, Gravity.BOTTOM at the bottom. */
        public Builder setGravity(int gravity) {
            dialog.setGravity(gravity);
            return this;
        }

        /** The rows, each shown by its toString(). */
        public Builder setList(List<?> list) {
            adapter.setData(list);
            return this;
        }

        @SuppressWarnings("unchecked")
        public Builder setListener(OnListener<?> listener) {
            // The cast lets one field hold a listener of any item type; onSelected then receives
            // the setList objects unchanged, as Object.
            this.listener = (OnListener<Object>) listener;
            return this;
        }

        public BaseDialog create() {
            return dialog;
        }

        public BaseDialog show() {
            dialog.show();
            return dialog;
        }

        private void select(int position) {
            // Dismiss comes first, so the menu is already closing when onSelected runs.
            dialog.dismiss();
            if (listener != null) {
                listener.onSelected(dialog, position, adapter.getItem(position));
            }
        }

        private final class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.ViewHolder> {

            /**
             * The adapter keeps its own copy of the rows, and a null list clears the menu.
             */
            private final List<Object> data = new ArrayList<>();

            void setData(List<?> list) {
                data.clear();
                if (list != null) {
                    data.addAll(list);
                }
                notifyDataSetChanged();
            }

            Object getItem(int position) {
                return data.get(position);
            }

            @Override
            public int getItemCount() {
                return data.size();
            }

            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_menu_item, parent, false);
                return new ViewHolder(view);
            }

            @Override
            public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
                // String.valueOf shows a null item as the text null instead of throwing.
                holder.textView.setText(String.valueOf(data.get(position)));
            }

            final class ViewHolder extends RecyclerView.ViewHolder {

                final TextView textView;

                ViewHolder(View itemView) {
                    super(itemView);
                    textView = itemView.findViewById(R.id.tv_menu_text);
                    itemView.setOnClickListener(v -> {
                        // The position is read at click time, not at bind time. NO_POSITION means
                        // the row is being removed or rebound after a data change, so that tap is
                        // ignored.
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            select(position);
                        }
                    });
                }
            }
        }
    }

    public interface OnListener<T> {

        void onSelected(BaseDialog dialog, int position, T t);

        default void onCancel(BaseDialog dialog) {
        }
    }
}
