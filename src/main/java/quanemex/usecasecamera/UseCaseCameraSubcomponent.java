/*
 * Declares the per-use-case child graph: its builder takes a UseCaseCameraConfig, and it exposes
 * the capture session and camera state. UseCaseComponentImpl implements it.
 */
package quanemex.usecasecamera;

import androidx.camera.camera2.config.UseCaseCameraScope;

import dagger.Subcomponent;

import org.jetbrains.annotations.NotNull;

import quanemex.camera22.UseCaseCaptureSession;

@UseCaseCameraScope
@Subcomponent(modules = {UseCaseCameraModule.class, UseCaseCameraConfig.class})
public interface UseCaseCameraSubcomponent {

    /**
     * 使用构建器定义用例组件的接口。
     */
    @Subcomponent.Builder
    interface UseCaseCameraSubcomponentBuilder {
        /**
         * 设置用例相机配置模块。
         *
         * @param module 用例相机配置模块
         * @return 组件构建器
         */
        @NotNull
        UseCaseCameraSubcomponentBuilder setUseCaseCaptureConfig(@NotNull UseCaseCameraConfig module);

        /**
         * 创建 UseCaseCameraSubcomponent 实例
         *
         * @return UseCaseCameraSubcomponent 实例
         */
        @NotNull
        UseCaseCameraSubcomponent build();
    }

    // Returned from the graph's cached provider for session id 0.
    @NotNull
    UseCaseCaptureSession getUseCaseCaptureSession();

    // Built from the config module and the camera-wide CameraStateAdapter.
    @NotNull
    UseCaseCameraState getUseCaseCameraState();
}
