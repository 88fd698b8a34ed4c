{
 "posts": [
  {
   "message": "Torch 1",
   "applink": "https://play.google.com/store/apps/details?id=com.example.torch.1",
   "appicon": "https://apps.example/icons/1.png"
  },
  {
   "message": "Clock 1",
   "applink": "https://play.google.com/store/apps/details?id=com.example.clock.1",
   "appicon": "https://apps.example/icons/2.png"
  },
  {
   "message": "Weather 1",
   "applink": "https://play.google.com/store/apps/details?id=com.example.weather.1",
   "appicon": "https://apps.example/icons/3.png"
  }
 ]
}
