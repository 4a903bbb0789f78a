package com.brivazo.tt.ui.activity;

import android.app.FragmentManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import com.brivazo.tt.R;
import com.brivazo.tt.ui.fragment.FileListFragment;
import com.brivazo.tt.ui.base.BaseActivity;
import com.brivazo.tt.utils.FileUtils;
import com.brivazo.tt.utils.Logger;
import com.brivazo.tt.utils.files.fileutils.CompositeFilter;
import com.brivazo.tt.utils.files.fileutils.PatternFilter;

import java.io.File;
import java.io.FileFilter;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.regex.Pattern;

/**
 * Activity which displays a file picker interface.
 */
public class FilePickerActivity extends BaseActivity implements
        FileListFragment.FileSelectListener
{
    /**
     * Browses from startPath down. Each directory level is a back-stack fragment, and currentPath
     * always matches the top of that stack.
     */
    private Logger logger = Logger.getLogger(FilePickerActivity.class);

    /**
     * Argument for a start path to the file browser
     */
    public static final String ARG_START_PATH = "arg_start_path";

    /**
     * State argument for a start path to the file browser
     */
    public static final String STATE_START_PATH = "state_start_path";

    /**
     * Argument for a current path to the file browser
     */
    public static final String ARG_CURRENT_PATH = "arg_current_path";

    /**
     * Argument for a filter interface to the file browser
     */
    public static final String ARG_FILTER = "arg_filter";

    /**
     * Argument for activity to be closeable (back button pressable).
     */
    public static final String ARG_CLOSEABLE = "arg_closeable";

    /**
     * Argument for the title of the file browser
     */
    public static final String ARG_TITLE = "arg_title";

    /**
     * Result argument called when creating intent and finished file select with
     * Activity.RESULT_OK result code. The returned string is the selected file
     * name with full path.
     */
    public static final String RESULT_FILE_PATH = "result_file_path";

    /**
     * UI delay (ms) for the button handling of files.
     */
    private static final int FILE_CLICK_DELAY_MS = 150;

    /**
     * Saved instance state key for the current path.
     */
    private static final String STATE_CURRENT_PATH = "state_current_path";

    /**
     * Input filter for file list.
     */
    private CompositeFilter fileFilter;

    /**
     * The start path for the activity.
     */
    private String startPath = Environment.getExternalStorageDirectory()
            .getAbsolutePath();

    /**
     * The current path of the activity.
     */
    private String currentPath = startPath;

    /**
     * The title of the activity.
     */
    private CharSequence title;

    /**
     * Listener for the up-button in the Actionbar
     */
    private View.OnClickListener upClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            FragmentManager fm = getFragmentManager();

            // Same as onBackPressed, but closing from the start directory sets no explicit result.
            if (!currentPath.equals(startPath)) {
                //返回上级目录的顶级目录
                fm.popBackStack();
                currentPath = FileUtils.getParentPath(currentPath);
            } else {// 当前目录已经是根目录了，直接finish,不用返回上级目录了
                finish();
            }

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getRootView());
        // Must run before the title and back stack are set up, since both read the restored title
        // and paths.
        restoreArguments(savedInstanceState);
        // 告诉Activity父类，现在该Activity的根布局是file picker layout
        LayoutInflater inflater = LayoutInflater.from(this);
        inflater.inflate(R.layout.activity_file_picker, getRootView());
        if (title != null) {
            setTitleText(title.toString());
        }
        // The parent levels are pushed before the current one so that back steps up one directory
        // at a time.
        if (savedInstanceState == null) {
            addParentBackStack();
            showFileList();
        }
        setBackClickListener(upClickListener);
    }

    /**
     * Restores configuration arguments.
     *
     * @param savedInstanceState State bundle.
     */
    private void restoreArguments(Bundle savedInstanceState) {
        if (getIntent().hasExtra(ARG_FILTER)) {
            Serializable serializable = getIntent().getSerializableExtra(
                    ARG_FILTER);

            // A bare Pattern is wrapped in a single PatternFilter. Any other serializable is cast
            // to CompositeFilter.
            if (serializable instanceof Pattern) {
                ArrayList<FileFilter> filters = new ArrayList<>();
                filters.add(new PatternFilter((Pattern) serializable, false));

                fileFilter = new CompositeFilter(filters);
            } else {
                fileFilter = (CompositeFilter) serializable;
            }
        }

        // After recreation, the saved paths take precedence over the intent extras.
        if (savedInstanceState != null) {
            startPath = savedInstanceState.getString(STATE_START_PATH);
            currentPath = savedInstanceState.getString(STATE_CURRENT_PATH);
        } else {
            if (getIntent().hasExtra(ARG_START_PATH)) {
                startPath = new File(getIntent().getStringExtra(ARG_START_PATH)).getPath();
                currentPath = startPath;
            }
            if (getIntent().hasExtra(ARG_CURRENT_PATH)) {
                String temp = new File(getIntent().getStringExtra(ARG_CURRENT_PATH)).getPath();

                //检查参数ARG_CURRENT_PATH是否合法
                if (temp.equals(startPath) || temp.startsWith(
                        startPath.endsWith("/") ? startPath : startPath + "/")) {
                    currentPath = temp;
                }
            }
        }

        if (getIntent().hasExtra(ARG_TITLE)) {
            title = getIntent().getCharSequenceExtra(ARG_TITLE);
        }
    }

    /**
     * Shows a file list from the current path.
     */
    private void showFileList() {
        getFragmentManager()
                .beginTransaction()
                        // 根据文件目录和过滤器创建文件列表Fragment
                .replace(R.id.container,
                        FileListFragment.newInstance(currentPath, fileFilter))
                        // 返回按钮后，pop fragment并且不返回到Activity.
                .addToBackStack(null).commit();
    }

    /**
     * Fills the backstack to the container
     */
    private void addParentBackStack() {
        String dirPath = currentPath;
        ArrayList<String> backStackList = new ArrayList<String>();
        // The loop ends only on reaching startPath exactly. For example, start /a and current
        // /a/b/c collect /a/b and then /a. Reversed, /a is pushed first.
        while (!dirPath.equals(startPath)) {
            dirPath = FileUtils.getParentPath(dirPath);
            backStackList.add(dirPath);
        }
        Collections.reverse(backStackList);
        for (String string : backStackList) {
            pushDirectory(string);
        }

    }

    /**
     * Pushes a new directory fragment to the back stack.
     *
     * @param directory New directory to add to file list.
     */
    private void pushDirectory(String directory) {
        getFragmentManager()
                .beginTransaction()
                .replace(R.id.container,
                        FileListFragment.newInstance(directory, fileFilter))
                .addToBackStack(null).commit();
    }

    @Override
    public void onBackPressed() {
        FragmentManager fm = getFragmentManager();

        if (!currentPath.equals(startPath)) {
            //返回上级目录的顶级目录
            fm.popBackStack();
            currentPath = FileUtils.getParentPath(currentPath);
        } else {// 当前目录已经是根目录了，直接finish
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Both paths are saved so that restoreArguments can rebuild the same position.
        savedInstanceState.putString(STATE_CURRENT_PATH, currentPath);
        savedInstanceState.putString(STATE_START_PATH, startPath);
    }

    @Override
    public void onFileSelected(final File file) {
        // Waits 150 ms before acting, so the click feedback shows before the list is replaced or
        // the activity finishes.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                handleFileSelected(file);
            }
        }, FILE_CLICK_DELAY_MS);
    }

    private void handleFileSelected(File file) {
        if (file.isDirectory()) {
            currentPath = file.getPath();
            // /storage/emulated is swapped for the external storage path, so currentPath can
            // differ from the clicked file.
            if (currentPath.equals("/storage/emulated")) {
                pushDirectory(currentPath);
                currentPath = Environment.getExternalStorageDirectory().getAbsolutePath();
            }
            //如果所点击的文件是目录，则将该点击的文件目录路径继续传给FileListFragment，并且将当前文件目录压入栈中
            pushDirectory(currentPath);
        } else {
            //否则直接传出文件路径
            returnResult(file.getPath());
        }
    }

    private void returnResult(String path) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra(RESULT_FILE_PATH, path);
        // RESULT_FILE_PATH carries the full path of the chosen file. Cancelling the picker returns
        // no extras.
        setResult(RESULT_OK, returnIntent);

        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        logger.info("onDestroy");
    }

}
